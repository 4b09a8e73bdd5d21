/*
 * Shows a settings screen. It loads a monitoring-mode spinner from the mode array, sets the popup
 * and sound radio buttons to off, mirrors intro.toggle into the auto-login pair, and shows the
 * user's name. A TimerTask started in onCreate ticks every second on the Timer thread. Each tick
 * posts UpdateText to the date view, so the clock is redrawn on the UI thread, and onDestroy
 * cancels the timer. Only the auto-login-on button writes preferences: it stores a check flag in
 * the PrefName file, adds the MainActivity credentials when turned on, and keeps intro.toggle in
 * step.
 */
package com.ellemex.beebee;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

public class set_page extends Activity{

	private BackPressCloseHandler backPressCloseHandler;
	public RadioButton popup_set_on;
	public RadioButton popup_set_off;
	public RadioButton popup_sound_on;
	public RadioButton popup_sound_off;
	public RadioButton auto_login_on;
	public RadioButton auto_login_off;
	
	/**
	 * Callback scheduled by StartTimer; it must be built before StartTimer runs, since
	 * scheduleAtFixedRate takes this object as is.
	 */
	TimerTask MyTimerCallBack;
	Timer timer;
	TextView date;
	
	EditText update_interval;
	
	public MainActivity ma;

	public intro in;
	

	protected void onCreate(Bundle savedInstanceState) 
	{

		super.onCreate(savedInstanceState);
		setContentView(R.layout.set_page);
		
		backPressCloseHandler = new BackPressCloseHandler(this);
		
		update_interval = (EditText)findViewById(R.id.monitoring_update_interval);

		final Spinner spinner1 = (Spinner) findViewById(R.id.monitoring_mode);
		ArrayAdapter<CharSequence> adapter1 = ArrayAdapter.createFromResource(this, R.array.mode, android.R.layout.simple_spinner_item);
		adapter1.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spinner1.setAdapter(adapter1);
		
		
		popup_set_on = (RadioButton)findViewById(R.id.popup_set_on);
		popup_set_off = (RadioButton)findViewById(R.id.popup_set_off);
		popup_sound_on = (RadioButton)findViewById(R.id.popup_sound_on);
		popup_sound_off = (RadioButton)findViewById(R.id.popup_sound_off);
		auto_login_on = (RadioButton)findViewById(R.id.auto_login_on);
		auto_login_off = (RadioButton)findViewById(R.id.auto_login_off);
		
		popup_set_on.setChecked(false); //on 디폴트일경우 false로
		popup_set_off.setChecked(true);
		popup_sound_on.setChecked(false);
		popup_sound_off.setChecked(true);
		
		// When intro.toggle is 1, the auto-login pair opens as on; any other value shows off.
		if(intro.toggle == 1){
			auto_login_on.setChecked(true);
			auto_login_off.setChecked(false);
		
		}else{
			auto_login_on.setChecked(false);
			auto_login_off.setChecked(true);
		}
		
		final TextView usr_name = (TextView)findViewById(R.id.usr_name);
		usr_name.setText(User.USR_NAME);


        date = (TextView)findViewById(R.id.date);
		// run() executes on the Timer's own thread, so the text change is posted to the date
		// view's message queue instead of touching the view here.
		MyTimerCallBack = new TimerTask()
		{
			@Override
			public void run()
			{
				Runnable updater = new Runnable()
				{
					public void run()
					{    
						UpdateText();
					}
				};
				date.post(updater);
			}
		};
		// A period of 1 gives 1 * 1000 = 1000 ms between ticks, and the first tick runs at once
		// because the delay is 0.
		StartTimer(1);
		
		Button help = (Button)findViewById(R.id.help);
		help.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				
				Intent intent = new Intent(set_page.this, app_help_page.class);
		        
		       	startActivity(intent);
		       	finish();

			}
		});
		
        // auto log in
        	auto_login_on.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener(){
    			// Runs with isChecked true when the on button becomes checked and false when it is
    			// unchecked; the false branch clears the flag but leaves any stored id and pw in
    			// place.
    			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    				
    				
    				SharedPreferences prefs = getSharedPreferences("PrefName",MODE_PRIVATE);
    				SharedPreferences.Editor editor = prefs.edit();

    				if(isChecked){
    					
    					intro.toggle=1;
    					// The flag is stored as the string "1", and the login id and password are
    					// copied from MainActivity's static fields; commit writes them
    					// synchronously before returning.
    					editor.putString("check", "1");
    					editor.putString("id", MainActivity.ma_id);
    					editor.putString("pw", MainActivity.ma_pw);
    					editor.commit();
    					
    				}else{
    					
    					editor.putString("check", "0");
    					editor.commit();
    					// intro.toggle is reset only after the commit, so the stored flag and the
    					// static toggle both end at 0.
    					intro.toggle=0;
    					
    				}
    			}
   			
    		}); 
    	
        	
	}
	
	@Override
    public void onBackPressed()
    {    	Toast.makeText(getApplicationContext(), "설정이 저장되었습니다.",Toast.LENGTH_SHORT).show();  	
    	// The toast shows on every back press; closing is left to BackPressCloseHandler, called
    	// with the argument 3.
    	backPressCloseHandler.onBackPressed(this, 3);
    	
    }
    
    /**
     * frequencyInSec is converted to milliseconds. MyTimerCallBack is reused, and a TimerTask can
     * be scheduled only once, so this may run only once per activity.
     */
    private void StartTimer(long frequencyInSec)
	{
	    timer = new Timer();				  
	    timer.scheduleAtFixedRate(MyTimerCallBack, 0, frequencyInSec*1000);
	}

	@Override
	protected void onDestroy()
	{
		super.onDestroy();
		// Stops the ticks, so no more updates are posted to the date view after the activity is
		// gone.
		timer.cancel();
	}
	
	private void UpdateText()
	{
		// Formats the device's current local time to the second, with 24-hour hours.
		SimpleDateFormat timeStampFmt = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		
		date.setVisibility(View.GONE);
		date.setVisibility(View.VISIBLE);
		date.setText(timeStampFmt.format(new Date()));  
	}
	
}
