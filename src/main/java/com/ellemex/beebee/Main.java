/*
 * Shows a home screen for up to four inverter slots, filled from static fields of User: each
 * registered slot shows a hex ID, maker name, serial number, capacity and connection state, and
 * slots beyond User.PVC show an unregistered label instead. Tapping a connected slot stores its
 * number in User.current_inv and recolors the slots so the chosen one is orange and the other
 * connected ones are white. The detail, monitoring, state-check and statistics buttons run request
 * and reply calls on a shared SocketListener, then start another activity and finish this one. The
 * statistics button also copies the fetched values into intent extras. A Timer ticks once a second
 * and posts a clock refresh to the UI thread until onDestroy cancels it.
 */
package com.ellemex.beebee;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.io.UnsupportedEncodingException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Holds no inverter data of its own: every value shown or sent comes from static User fields, and
 * the only state kept here is the socket helper, the back-press handler, the clock view and its
 * timer.
 */
public class Main extends Activity {
	/**
	 * Created anew by each loadActivity call and used only by onBackPressed, so loadActivity must
	 * run before the back key can be handled.
	 */
	private BackPressCloseHandler backPressCloseHandler;		
	/**
	 * Filled with the application context rather than the activity, so keeping it in a static
	 * field does not hold this activity in memory after it finishes.
	 */
	public static Context mContext;
	/**
	 * Shared by every button listener below. The listeners read this field when clicked, not when
	 * registered, so they use whichever SocketListener was assigned last.
	 */
	SocketListener sl;
	/**
	 * Scratch text for a slot's status label; loadActivity resets it to empty before each slot so
	 * one slot's label never carries over to the next.
	 */
	public String sts_print = "";
	public boolean detail_flag = false;
	/**
	 * Clock label written once a second by UpdateText; it is looked up near the end of
	 * loadActivity, before the timer starts.
	 */
	TextView date;
    /**
     * Task run on the Timer's background thread; it must not touch views itself, so it only posts
     * work to the date view.
     */
    private TimerTask MyTimerCallBack;
    /**
     * Started by StartTimer and cancelled in onDestroy. A Timer's thread keeps running until
     * cancelled, so the cancel is what stops the once-a-second posts.
     */
    private Timer MyTimer;
    /**
     * Rebuilds the whole screen from the current User fields when clicked, by calling loadActivity
     * again.
     */
    private View.OnClickListener ReloadActivity = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            loadActivity();
        }
    };

	/**
	 * Builds the screen entirely through loadActivity, so a reload through ReloadActivity repeats
	 * exactly the same setup.
	 */
	protected void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    
	    getIntent();   
	    // All view lookups and listeners live in loadActivity, so nothing else may touch views
	    // before this call.
	    loadActivity();                          
	}
	
	/**
	 * Rebuilds the screen in a fixed order: inflate the layout, fill and color the four slots,
	 * highlight the selected one, hide unregistered slots, wire the click listeners, then start
	 * the clock. Later steps overwrite colors set by earlier ones, so moving a step changes which
	 * color wins.
	 */
	private void loadActivity() {
		Button monitoring, set, user_inform, statistics_info;
	    Button detail_inv1, detail_inv2, detail_inv3, detail_inv4;
	    
		// Must come before any findViewById below; those lookups would find nothing before the
		// layout is set.
		setContentView(R.layout.main);
		
		mContext = getApplicationContext();
		sl = new SocketListener();
		backPressCloseHandler = new BackPressCloseHandler(this);
		
		// The four clickable rows; a click on a row is what selects an inverter slot.
		LinearLayout inv_1 = (LinearLayout)findViewById(R.id.layer1);
		LinearLayout inv_2 = (LinearLayout)findViewById(R.id.layer2);
		LinearLayout inv_3 = (LinearLayout)findViewById(R.id.layer3);
		LinearLayout inv_4 = (LinearLayout)findViewById(R.id.layer4);
		
		// Slot 1 views. Every slot has the same eleven views: the Java name ser_no holds id
		// serial_no and serial_no holds id ser_no, so keep that swap in mind when editing. Only
		// cid_num, mfg_name, serial_no and pvc_cap get text here, and state gets the status label;
		// the other views are only recolored or hidden.
		TextView inv1 = (TextView)findViewById(R.id.INV1);
		TextView cid_num = (TextView)findViewById(R.id.cid_num1);
		TextView company_name = (TextView)findViewById(R.id.company_name);
		TextView ser_no = (TextView)findViewById(R.id.serial_no);
		TextView capacity = (TextView)findViewById(R.id.capacity);
		TextView ivt_state = (TextView)findViewById(R.id.ivt_state);
		TextView mfg_name = (TextView)findViewById(R.id.mfg_name);
		TextView serial_no = (TextView)findViewById(R.id.ser_no);
		TextView pvc_cap = (TextView)findViewById(R.id.pvc_cap);
		TextView state = (TextView)findViewById(R.id.state);
		TextView none1 = (TextView)findViewById(R.id.none1);
		
		// Slot 2 views, with the same eleven roles and the same name-to-id swap as slot 1.
		TextView inv2 = (TextView)findViewById(R.id.INV2);
		TextView cid_num2 = (TextView)findViewById(R.id.cid_num2);
		TextView company_name2 = (TextView)findViewById(R.id.company_name2);
		TextView ser_no2 = (TextView)findViewById(R.id.serial_no2);
		TextView capacity2 = (TextView)findViewById(R.id.capacity2);
		TextView ivt_state2 = (TextView)findViewById(R.id.ivt_state2);
		TextView mfg_name2 = (TextView)findViewById(R.id.mfg_name2);
		TextView serial_no2 = (TextView)findViewById(R.id.ser_no2);
		TextView pvc_cap2 = (TextView)findViewById(R.id.pvc_cap2);
		TextView state2 = (TextView)findViewById(R.id.state2);
		TextView none2 = (TextView)findViewById(R.id.none2);
		
		// Slot 3 views, laid out exactly like slot 1.
		TextView inv3 = (TextView)findViewById(R.id.INV3);
		TextView cid_num3 = (TextView)findViewById(R.id.cid_num3);
		TextView company_name3 = (TextView)findViewById(R.id.company_name3);
		TextView ser_no3 = (TextView)findViewById(R.id.serial_no3);
		TextView capacity3 = (TextView)findViewById(R.id.capacity3);
		TextView ivt_state3 = (TextView)findViewById(R.id.ivt_state3);
		TextView mfg_name3 = (TextView)findViewById(R.id.mfg_name3);
		TextView serial_no3 = (TextView)findViewById(R.id.ser_no3);
		TextView pvc_cap3 = (TextView)findViewById(R.id.pvc_cap3);
		TextView state3 = (TextView)findViewById(R.id.state3);
		TextView none3 = (TextView)findViewById(R.id.none3);
		
		// Slot 4 views, laid out exactly like slot 1. The none views stay empty unless their slot
		// is unregistered.
		TextView inv4 = (TextView)findViewById(R.id.INV4);
		TextView cid_num4 = (TextView)findViewById(R.id.cid_num4);
		TextView company_name4 = (TextView)findViewById(R.id.company_name4);
		TextView ser_no4 = (TextView)findViewById(R.id.serial_no4);
		TextView capacity4 = (TextView)findViewById(R.id.capacity4);
		TextView ivt_state4 = (TextView)findViewById(R.id.ivt_state4);
		TextView mfg_name4 = (TextView)findViewById(R.id.mfg_name4);
		TextView serial_no4 = (TextView)findViewById(R.id.ser_no4);
		TextView pvc_cap4 = (TextView)findViewById(R.id.pvc_cap4);
		TextView state4 = (TextView)findViewById(R.id.state4);
		TextView none4 = (TextView)findViewById(R.id.none4);
		
		// Attaches the alp5 animation to the server image; nothing else on this screen uses it.
		Animation anim = AnimationUtils.loadAnimation(this, R.anim.alp5);
		ImageView image = (ImageView)findViewById(R.id.server);
		image.setAnimation(anim);
		
		// Resolved once into ARGB ints so the setup code below can reuse them; the click listeners
		// further down resolve the same colors again on every click.
		int white = getResources().getColor(R.color.white);
		int gray = getResources().getColor(R.color.gray);
		int orange = getResources().getColor(R.color.orange);
		
		//User Infom
		TextView usr_name = (TextView)findViewById(R.id.usr_name);
		// Shows the user name before any inverter data, so it appears even when no inverter is
		// registered.
		usr_name.setText(User.USR_NAME);
		
		// User.PVC is the count of registered inverters, and slot n is filled only when PVC is at
		// least n. For PVC = 3, slots 1 to 3 are filled and slot 4 is left to the hiding step
		// below.
		if(User.PVC > 0){
			// Only a connected slot (status not 0) turns white; a slot with status 0 keeps the
			// text colors the layout gives it, which is how a disconnected inverter looks
			// different.
			if(User.STATUS != 0){
				inv1.setTextColor(white); company_name.setTextColor(white); ser_no.setTextColor(white);
				capacity.setTextColor(white); ivt_state.setTextColor(white); cid_num.setTextColor(white);
				mfg_name.setTextColor(white); serial_no.setTextColor(white); pvc_cap.setTextColor(white); 
				state.setTextColor(white);
			}
			// Prints the ID as four zero-padded lowercase hex bytes, high byte first, each masked
			// with & 255. For CID 0x0A0B0C0D the bytes are 0x0a, 0x0b, 0x0c, 0x0d, so the text is
			// "0x0a0b0c0d"; a byte of 5 prints as "05", never "5".
			cid_num.setText(String.format("0x%02x%02x%02x%02x", (User.CID >> 24) & 255, (User.CID >> 16) & 255, (User.CID >> 8) & 255, User.CID & 255));
			mfg_name.setText(User.MFG_NAME);
			serial_no.setText(User.SER_NO);
			// The capacity is joined to the unit by string concatenation, so a value of 10 shows
			// as "10KW".
			pvc_cap.setText(User.PVC_CAP + "KW");
			sts_print="";
			// Maps the status code to a label: 0 means not connected, 1 connected and normal, 2
			// connected with a fault. Any other code matches no branch and leaves the empty string
			// set just above, so the label is blank.
			if(User.STATUS == 0)
				sts_print = "비접속";
			else if(User.STATUS == 1)
				sts_print = "접속-정상";
			else if(User.STATUS == 2)
				sts_print = "접속-고장";
			state.setText(sts_print);
		}
		
		// Slot 2 repeats slot 1's steps with the fields whose names end in 2, and is filled only
		// when PVC is at least 2.
		if(User.PVC > 1){
			if(User.STATUS2 != 0){
				inv2.setTextColor(white); company_name2.setTextColor(white); ser_no2.setTextColor(white);
				capacity2.setTextColor(white); ivt_state2.setTextColor(white); cid_num2.setTextColor(white);
				mfg_name2.setTextColor(white); serial_no2.setTextColor(white); pvc_cap2.setTextColor(white);
				state2.setTextColor(white);
			}
			// Same byte-by-byte hex layout as slot 1, applied to CID2.
			cid_num2.setText(String.format("0x%02x%02x%02x%02x", (User.CID2 >> 24) & 255, (User.CID2 >> 16) & 255, (User.CID2 >> 8) & 255, User.CID2 & 255));
			mfg_name2.setText(User.MFG_NAME2);
			serial_no2.setText(User.SER_NO2);
			pvc_cap2.setText(User.PVC_CAP2 + "KW");
			sts_print="";
			// Same three-way status mapping as slot 1; an unknown code leaves the label blank.
			if(User.STATUS2 == 0)
				sts_print = "비접속";
			else if(User.STATUS2 == 1)
				sts_print = "접속-정상";
			else if(User.STATUS2 == 2)
				sts_print = "접속-고장";
			state2.setText(sts_print);
		}
		
		// Slot 3 with the fields ending in 3, filled only when PVC is at least 3.
		if(User.PVC > 2){
			if(User.STATUS3 != 0){
				inv3.setTextColor(white); company_name3.setTextColor(white); ser_no3.setTextColor(white);
				capacity3.setTextColor(white); ivt_state3.setTextColor(white); cid_num3.setTextColor(white);
				mfg_name3.setTextColor(white); serial_no3.setTextColor(white); pvc_cap3.setTextColor(white); 
				state3.setTextColor(white);
			}
			// Same hex layout, applied to CID3.
			cid_num3.setText(String.format("0x%02x%02x%02x%02x", (User.CID3 >> 24) & 255, (User.CID3 >> 16) & 255, (User.CID3 >> 8) & 255, User.CID3 & 255));
			mfg_name3.setText(User.MFG_NAME3);
			serial_no3.setText(User.SER_NO3);
			pvc_cap3.setText(User.PVC_CAP3 + "KW");
			sts_print="";
			// Same status mapping, read from STATUS3.
			if(User.STATUS3 == 0)
				sts_print = "비접속";
			else if(User.STATUS3 == 1)
				sts_print = "접속-정상";
			else if(User.STATUS3 == 2)
				sts_print = "접속-고장";
			state3.setText(sts_print);
		}
		
		// Slot 4 with the fields ending in 4, filled only when PVC is 4 or more.
		if(User.PVC > 3){
			if(User.STATUS4 != 0){
				inv4.setTextColor(white); company_name4.setTextColor(white); ser_no4.setTextColor(white);
				capacity4.setTextColor(white); ivt_state4.setTextColor(white); cid_num4.setTextColor(white);
				mfg_name4.setTextColor(white); serial_no4.setTextColor(white); pvc_cap4.setTextColor(white); 
				state4.setTextColor(white);
			}
			// Same hex layout, applied to CID4.
			cid_num4.setText(String.format("0x%02x%02x%02x%02x", (User.CID4 >> 24) & 255, (User.CID4 >> 16) & 255, (User.CID4 >> 8) & 255, User.CID4 & 255));
			mfg_name4.setText(User.MFG_NAME4);
			serial_no4.setText(User.SER_NO4);
			pvc_cap4.setText(User.PVC_CAP4 + "KW");
			sts_print="";
			// Same status mapping, read from STATUS4.
			if(User.STATUS4 == 0)
				sts_print = "비접속";
			else if(User.STATUS4 == 1)
				sts_print = "접속-정상";
			else if(User.STATUS4 == 2)
				sts_print = "접속-고장";
			state4.setText(sts_print);
		}
		
		// Runs after the white coloring above so orange wins for the selected slot. The selection
		// survives a rebuild because it lives in User.current_inv. equals is called on that field,
		// so it must not be null. A value of "0", or anything other than "1" to "4", matches no
		// branch and nothing is highlighted.
		if(User.current_inv.equals("1")) {
			inv1.setTextColor(orange); company_name.setTextColor(orange); ser_no.setTextColor(orange);
			capacity.setTextColor(orange); ivt_state.setTextColor(orange); cid_num.setTextColor(orange);
			mfg_name.setTextColor(orange); serial_no.setTextColor(orange); pvc_cap.setTextColor(orange); 
			state.setTextColor(orange);
		}
		else if(User.current_inv.equals("2")) {
			// Highlights slot 2 when it is the saved selection, with the same ten views as slot 1.
			inv2.setTextColor(orange); company_name2.setTextColor(orange); ser_no2.setTextColor(orange);
			capacity2.setTextColor(orange); ivt_state2.setTextColor(orange); cid_num2.setTextColor(orange);
			mfg_name2.setTextColor(orange); serial_no2.setTextColor(orange); pvc_cap2.setTextColor(orange); 
			state2.setTextColor(orange);
		}
		else if(User.current_inv.equals("3")) {
			// Highlights slot 3 when it is the saved selection.
			inv3.setTextColor(orange); company_name3.setTextColor(orange); ser_no3.setTextColor(orange);
			capacity3.setTextColor(orange); ivt_state3.setTextColor(orange); cid_num3.setTextColor(orange);
			mfg_name3.setTextColor(orange); serial_no3.setTextColor(orange); pvc_cap3.setTextColor(orange); 
			state3.setTextColor(orange);
		}
		else if(User.current_inv.equals("4")) {
			// Highlights slot 4 when it is the saved selection.
			inv4.setTextColor(orange); company_name4.setTextColor(orange); ser_no4.setTextColor(orange);
			capacity4.setTextColor(orange); ivt_state4.setTextColor(orange); cid_num4.setTextColor(orange);
			mfg_name4.setTextColor(orange); serial_no4.setTextColor(orange); pvc_cap4.setTextColor(orange); 
			state4.setTextColor(orange);
		}

		//인버터 개수에 따라 Visibility
		if(User.PVC < 4) {
			inv4.setVisibility(View.GONE); cid_num4.setVisibility(View.GONE); company_name4.setVisibility(View.GONE);
			ser_no4.setVisibility(View.GONE); capacity4.setVisibility(View.GONE); ivt_state4.setVisibility(View.GONE); 
			mfg_name4.setVisibility(View.GONE); serial_no4.setVisibility(View.GONE); pvc_cap4.setVisibility(View.GONE);
			state4.setVisibility(View.GONE);
			// GONE removes the ten data views from the layout, so the slot's none view is left
			// alone to show the "unregistered" label, large, gray and centered.
			none4.setText("미등록");
			none4.setTextSize(50);
			none4.setTextColor(gray);
			none4.setGravity(Gravity.CENTER);
		}
		// Slot 3 is hidden whenever fewer than three inverters are registered.
		if(User.PVC < 3) {
			inv3.setVisibility(View.GONE); cid_num3.setVisibility(View.GONE); company_name3.setVisibility(View.GONE);
			ser_no3.setVisibility(View.GONE); capacity3.setVisibility(View.GONE); ivt_state3.setVisibility(View.GONE); 
			mfg_name3.setVisibility(View.GONE); serial_no3.setVisibility(View.GONE); pvc_cap3.setVisibility(View.GONE);
			state3.setVisibility(View.GONE);
			none3.setText("미등록");
			none3.setTextSize(50);
			none3.setTextColor(gray);
			none3.setGravity(Gravity.CENTER);
		}
		// Slot 2 is hidden whenever fewer than two inverters are registered.
		if(User.PVC < 2) {
			inv2.setVisibility(View.GONE); cid_num2.setVisibility(View.GONE); company_name2.setVisibility(View.GONE);
			ser_no2.setVisibility(View.GONE); capacity2.setVisibility(View.GONE); ivt_state2.setVisibility(View.GONE); 
			mfg_name2.setVisibility(View.GONE); serial_no2.setVisibility(View.GONE); pvc_cap2.setVisibility(View.GONE);
			state2.setVisibility(View.GONE);
			none2.setText("미등록");
			none2.setTextSize(50);
			none2.setTextColor(gray);
			none2.setGravity(Gravity.CENTER);
		}
		// Slot 1 is hidden only when no inverter is registered at all.
		if(User.PVC < 1) {
			inv1.setVisibility(View.GONE); cid_num.setVisibility(View.GONE); company_name.setVisibility(View.GONE);
			ser_no.setVisibility(View.GONE); capacity.setVisibility(View.GONE); ivt_state.setVisibility(View.GONE); 
			mfg_name.setVisibility(View.GONE); serial_no.setVisibility(View.GONE); pvc_cap.setVisibility(View.GONE);
			state.setVisibility(View.GONE);
			none1.setText("미등록");
			none1.setTextSize(50);
			none1.setTextColor(gray);
			none1.setGravity(Gravity.CENTER);
		}
		
		// Replaces the SocketListener made at the top of this method; every listener below reads
		// the field when clicked, so all of them use this one.
		sl = new SocketListener();
		
		// Selecting slot 1 needs two things: at least one registered inverter and a connected
		// status. A tap on a disconnected or unregistered row changes neither the selection nor
		// any color.
		inv_1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if(User.STATUS != 0 && User.PVC >= 1) { 
				// Stored in shared User state, so the next screen and the highlight step in a
				// later loadActivity both see this choice.
				User.current_inv = "1";
					if(User.STATUS != 0){
						inv1.setTextColor(getResources().getColor(R.color.orange)); cid_num.setTextColor(getResources().getColor(R.color.orange));
						company_name.setTextColor(getResources().getColor(R.color.orange)); ser_no.setTextColor(getResources().getColor(R.color.orange));
						capacity.setTextColor(getResources().getColor(R.color.orange)); ivt_state.setTextColor(getResources().getColor(R.color.orange)); 
						mfg_name.setTextColor(getResources().getColor(R.color.orange)); serial_no.setTextColor(getResources().getColor(R.color.orange)); 
						pvc_cap.setTextColor(getResources().getColor(R.color.orange)); state.setTextColor(getResources().getColor(R.color.orange));
					}
					// Other slots are reset to white only when connected. A disconnected slot
					// keeps its layout colors, so the white-versus-default difference from setup
					// stays intact after any click.
					if(User.STATUS2 != 0) {
						inv2.setTextColor(getResources().getColor(R.color.white)); cid_num2.setTextColor(getResources().getColor(R.color.white));
						company_name2.setTextColor(getResources().getColor(R.color.white)); ser_no2.setTextColor(getResources().getColor(R.color.white));
						capacity2.setTextColor(getResources().getColor(R.color.white)); ivt_state2.setTextColor(getResources().getColor(R.color.white)); 
						mfg_name2.setTextColor(getResources().getColor(R.color.white)); serial_no2.setTextColor(getResources().getColor(R.color.white)); 
						pvc_cap2.setTextColor(getResources().getColor(R.color.white)); state2.setTextColor(getResources().getColor(R.color.white));
					}
					if(User.STATUS3 != 0) {
						inv3.setTextColor(getResources().getColor(R.color.white)); cid_num3.setTextColor(getResources().getColor(R.color.white));
						company_name3.setTextColor(getResources().getColor(R.color.white)); ser_no3.setTextColor(getResources().getColor(R.color.white));
						capacity3.setTextColor(getResources().getColor(R.color.white)); ivt_state3.setTextColor(getResources().getColor(R.color.white)); 
						mfg_name3.setTextColor(getResources().getColor(R.color.white)); serial_no3.setTextColor(getResources().getColor(R.color.white)); 
						pvc_cap3.setTextColor(getResources().getColor(R.color.white)); state3.setTextColor(getResources().getColor(R.color.white));
					}
					if(User.STATUS4 != 0) {
						inv4.setTextColor(getResources().getColor(R.color.white)); cid_num4.setTextColor(getResources().getColor(R.color.white));
						company_name4.setTextColor(getResources().getColor(R.color.white)); ser_no4.setTextColor(getResources().getColor(R.color.white));
						capacity4.setTextColor(getResources().getColor(R.color.white)); ivt_state4.setTextColor(getResources().getColor(R.color.white)); 
						mfg_name4.setTextColor(getResources().getColor(R.color.white)); serial_no4.setTextColor(getResources().getColor(R.color.white)); 
						pvc_cap4.setTextColor(getResources().getColor(R.color.white)); state4.setTextColor(getResources().getColor(R.color.white));
					}
				}
			}
		});
		// Selecting slot 2 needs a connected status and at least two registered inverters;
		// otherwise the click does nothing.
		inv_2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if(User.STATUS2 != 0 && User.PVC >= 2) { 
				User.current_inv = "2";
					// Slot 1 goes back to white here if connected, which clears an earlier orange
					// highlight on it.
					if(User.STATUS != 0){
						inv1.setTextColor(getResources().getColor(R.color.white)); cid_num.setTextColor(getResources().getColor(R.color.white));
						company_name.setTextColor(getResources().getColor(R.color.white)); ser_no.setTextColor(getResources().getColor(R.color.white));
						capacity.setTextColor(getResources().getColor(R.color.white)); ivt_state.setTextColor(getResources().getColor(R.color.white)); 
						mfg_name.setTextColor(getResources().getColor(R.color.white)); serial_no.setTextColor(getResources().getColor(R.color.white)); 
						pvc_cap.setTextColor(getResources().getColor(R.color.white)); state.setTextColor(getResources().getColor(R.color.white));
					}
					// Turns slot 2 orange; this test always matches because the outer condition
					// already checked STATUS2.
					if(User.STATUS2 != 0) {
						inv2.setTextColor(getResources().getColor(R.color.orange)); cid_num2.setTextColor(getResources().getColor(R.color.orange));
						company_name2.setTextColor(getResources().getColor(R.color.orange)); ser_no2.setTextColor(getResources().getColor(R.color.orange));
						capacity2.setTextColor(getResources().getColor(R.color.orange)); ivt_state2.setTextColor(getResources().getColor(R.color.orange)); 
						mfg_name2.setTextColor(getResources().getColor(R.color.orange)); serial_no2.setTextColor(getResources().getColor(R.color.orange)); 
						pvc_cap2.setTextColor(getResources().getColor(R.color.orange)); state2.setTextColor(getResources().getColor(R.color.orange));
					}
					if(User.STATUS3 != 0) {
						inv3.setTextColor(getResources().getColor(R.color.white)); cid_num3.setTextColor(getResources().getColor(R.color.white));
						company_name3.setTextColor(getResources().getColor(R.color.white)); ser_no3.setTextColor(getResources().getColor(R.color.white));
						capacity3.setTextColor(getResources().getColor(R.color.white)); ivt_state3.setTextColor(getResources().getColor(R.color.white)); 
						mfg_name3.setTextColor(getResources().getColor(R.color.white)); serial_no3.setTextColor(getResources().getColor(R.color.white)); 
						pvc_cap3.setTextColor(getResources().getColor(R.color.white)); state3.setTextColor(getResources().getColor(R.color.white));
					}
					if(User.STATUS4 != 0) {
						inv4.setTextColor(getResources().getColor(R.color.white)); cid_num4.setTextColor(getResources().getColor(R.color.white));
						company_name4.setTextColor(getResources().getColor(R.color.white)); ser_no4.setTextColor(getResources().getColor(R.color.white));
						capacity4.setTextColor(getResources().getColor(R.color.white)); ivt_state4.setTextColor(getResources().getColor(R.color.white)); 
						mfg_name4.setTextColor(getResources().getColor(R.color.white)); serial_no4.setTextColor(getResources().getColor(R.color.white)); 
						pvc_cap4.setTextColor(getResources().getColor(R.color.white)); state4.setTextColor(getResources().getColor(R.color.white));
					}
				}
			}
		});
		// Selecting slot 3 needs a connected status and at least three registered inverters.
		inv_3.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if(User.STATUS3 != 0 && User.PVC >= 3) { 
				User.current_inv = "3";
					if(User.STATUS != 0){
						inv1.setTextColor(getResources().getColor(R.color.white)); cid_num.setTextColor(getResources().getColor(R.color.white));
						company_name.setTextColor(getResources().getColor(R.color.white)); ser_no.setTextColor(getResources().getColor(R.color.white));
						capacity.setTextColor(getResources().getColor(R.color.white)); ivt_state.setTextColor(getResources().getColor(R.color.white)); 
						mfg_name.setTextColor(getResources().getColor(R.color.white)); serial_no.setTextColor(getResources().getColor(R.color.white)); 
						pvc_cap.setTextColor(getResources().getColor(R.color.white)); state.setTextColor(getResources().getColor(R.color.white));
					}
					if(User.STATUS2 != 0) {
						inv2.setTextColor(getResources().getColor(R.color.white)); cid_num2.setTextColor(getResources().getColor(R.color.white));
						company_name2.setTextColor(getResources().getColor(R.color.white)); ser_no2.setTextColor(getResources().getColor(R.color.white));
						capacity2.setTextColor(getResources().getColor(R.color.white)); ivt_state2.setTextColor(getResources().getColor(R.color.white)); 
						mfg_name2.setTextColor(getResources().getColor(R.color.white)); serial_no2.setTextColor(getResources().getColor(R.color.white)); 
						pvc_cap2.setTextColor(getResources().getColor(R.color.white)); state2.setTextColor(getResources().getColor(R.color.white));
					}
					// Turns slot 3 orange; the other connected slots around it are set to white so
					// only one slot stays highlighted.
					if(User.STATUS3 != 0) {
						inv3.setTextColor(getResources().getColor(R.color.orange)); cid_num3.setTextColor(getResources().getColor(R.color.orange));
						company_name3.setTextColor(getResources().getColor(R.color.orange)); ser_no3.setTextColor(getResources().getColor(R.color.orange));
						capacity3.setTextColor(getResources().getColor(R.color.orange)); ivt_state3.setTextColor(getResources().getColor(R.color.orange)); 
						mfg_name3.setTextColor(getResources().getColor(R.color.orange)); serial_no3.setTextColor(getResources().getColor(R.color.orange)); 
						pvc_cap3.setTextColor(getResources().getColor(R.color.orange)); state3.setTextColor(getResources().getColor(R.color.orange));
					}
					if(User.STATUS4 != 0) {
						inv4.setTextColor(getResources().getColor(R.color.white)); cid_num4.setTextColor(getResources().getColor(R.color.white));
						company_name4.setTextColor(getResources().getColor(R.color.white)); ser_no4.setTextColor(getResources().getColor(R.color.white));
						capacity4.setTextColor(getResources().getColor(R.color.white)); ivt_state4.setTextColor(getResources().getColor(R.color.white)); 
						mfg_name4.setTextColor(getResources().getColor(R.color.white)); serial_no4.setTextColor(getResources().getColor(R.color.white)); 
						pvc_cap4.setTextColor(getResources().getColor(R.color.white)); state4.setTextColor(getResources().getColor(R.color.white));
					}
				}
			}
		});
		// Selecting slot 4 needs a connected status and all four slots registered.
		inv_4.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if(User.STATUS4 != 0 && User.PVC >= 4) { 	
				User.current_inv = "4";
					if(User.STATUS != 0){
						inv1.setTextColor(getResources().getColor(R.color.white)); cid_num.setTextColor(getResources().getColor(R.color.white));
						company_name.setTextColor(getResources().getColor(R.color.white)); ser_no.setTextColor(getResources().getColor(R.color.white));
						capacity.setTextColor(getResources().getColor(R.color.white)); ivt_state.setTextColor(getResources().getColor(R.color.white)); 
						mfg_name.setTextColor(getResources().getColor(R.color.white)); serial_no.setTextColor(getResources().getColor(R.color.white)); 
						pvc_cap.setTextColor(getResources().getColor(R.color.white)); state.setTextColor(getResources().getColor(R.color.white));
					}
					if(User.STATUS2 != 0) {
						inv2.setTextColor(getResources().getColor(R.color.white)); cid_num2.setTextColor(getResources().getColor(R.color.white));
						company_name2.setTextColor(getResources().getColor(R.color.white)); ser_no2.setTextColor(getResources().getColor(R.color.white));
						capacity2.setTextColor(getResources().getColor(R.color.white)); ivt_state2.setTextColor(getResources().getColor(R.color.white)); 
						mfg_name2.setTextColor(getResources().getColor(R.color.white)); serial_no2.setTextColor(getResources().getColor(R.color.white)); 
						pvc_cap2.setTextColor(getResources().getColor(R.color.white)); state2.setTextColor(getResources().getColor(R.color.white));
					}
					if(User.STATUS3 != 0) {
						inv3.setTextColor(getResources().getColor(R.color.white)); cid_num3.setTextColor(getResources().getColor(R.color.white));
						company_name3.setTextColor(getResources().getColor(R.color.white)); ser_no3.setTextColor(getResources().getColor(R.color.white));
						capacity3.setTextColor(getResources().getColor(R.color.white)); ivt_state3.setTextColor(getResources().getColor(R.color.white)); 
						mfg_name3.setTextColor(getResources().getColor(R.color.white)); serial_no3.setTextColor(getResources().getColor(R.color.white)); 
						pvc_cap3.setTextColor(getResources().getColor(R.color.white)); state3.setTextColor(getResources().getColor(R.color.white));
					}
					// Turns slot 4 orange after slots 1 to 3 have been set back to white.
					if(User.STATUS4 != 0) {
						inv4.setTextColor(getResources().getColor(R.color.orange)); cid_num4.setTextColor(getResources().getColor(R.color.orange));
						company_name4.setTextColor(getResources().getColor(R.color.orange)); ser_no4.setTextColor(getResources().getColor(R.color.orange));
						capacity4.setTextColor(getResources().getColor(R.color.orange)); ivt_state4.setTextColor(getResources().getColor(R.color.orange)); 
						mfg_name4.setTextColor(getResources().getColor(R.color.orange)); serial_no4.setTextColor(getResources().getColor(R.color.orange));
						pvc_cap4.setTextColor(getResources().getColor(R.color.orange)); state4.setTextColor(getResources().getColor(R.color.orange));
					}
				}
			}
		});
		
		// The detail button for slot 1 needs at least one registered inverter. It also requests
		// the PV list after the info, which the detail buttons for slots 2 to 4 do not.
		detail_inv1 = (Button) findViewById(R.id.detail01);
		// Opens the detail screen for slot 1 and marks it as the selection even if it was never
		// tapped. Unlike the row listeners, this button does not check the connection status.
		detail_inv1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if(User.PVC > 0) {
				User.current_inv = "1";

				// The calls run one after another on the click's thread: each request is sent and
				// its reply read before the next request goes out, so the pairs must stay in this
				// order.
				try {
					sl.send_REQPINFO(User.CID);
					sl.receive_SNDPINFO();
					sl.send_REQPVLIST();
					sl.receive_SNDPVLIST();
				} catch (UnsupportedEncodingException e) {
					e.printStackTrace();
				}
				
				// Finishing Main right after starting the detail screen keeps Main from staying
				// underneath it on the back stack.
				Intent d1 = new Intent(Main.this, detail.class);
				startActivity(d1);
				Main.this.finish();
				}
			}
		});
		
		detail_inv2 = (Button) findViewById(R.id.detail02);
		// Slot 2's detail button needs at least two registered inverters and, like slot 1, does
		// not look at the connection status.
		detail_inv2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if(User.PVC > 1) {
					User.current_inv = "2";
						
					try {
						// Sends slot 2's own ID, CID2, so the info request matches the slot that
						// was clicked.
						sl.send_REQPINFO(User.CID2);
						sl.receive_SNDPINFO();
					} catch (UnsupportedEncodingException e) {
						e.printStackTrace();
					}

					Intent d2 = new Intent(Main.this, detail.class);
					startActivity(d2);
					Main.this.finish();
				}
			}
		});
		
		detail_inv3 = (Button) findViewById(R.id.detail03);
		// Slot 3's detail button: needs at least three registered inverters and sends CID3.
		detail_inv3.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if(User.PVC > 2) {	
				User.current_inv = "3";

				try {
					sl.send_REQPINFO(User.CID3);
					sl.receive_SNDPINFO();
				} catch (UnsupportedEncodingException e) {
					e.printStackTrace();
				}
				Intent d3 = new Intent(Main.this, detail.class);
				startActivity(d3);
				Main.this.finish();
				}
			}
		});
		
		detail_inv4 = (Button) findViewById(R.id.detail04);
		// Slot 4's detail button: needs all four slots registered and sends CID4.
		detail_inv4.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if(User.PVC > 3) {
				User.current_inv = "4";
						
				try {
					sl.send_REQPINFO(User.CID4);
					sl.receive_SNDPINFO();
				} catch (UnsupportedEncodingException e) {
					e.printStackTrace();
				}
				Intent d4 = new Intent(Main.this, detail.class);
				startActivity(d4);
				Main.this.finish();
				}
			}
		});
		
		monitoring = (Button) findViewById(R.id.monitoring_page); //Monitoring Page로 넘어갑니다.
		// Runs one request and reply pair first, then opens the monitoring screen only if
		// User.monitoringConnect equals 1 once those calls return.
		monitoring.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
		    	sl.send_REQSDA();
		    	sl.receive_ACKRSD();
		    	if(User.monitoringConnect == 1) {
				Intent intent = new Intent(Main.this, monitoring.class);
				startActivity(intent);
				Main.this.finish();
			    }
		    	else{
		    		Toast.makeText(getApplicationContext(), "Monitoring페이지로 넘어갈 수 없습니다. 다시 시도해 주십시오.", Toast.LENGTH_SHORT).show();
		    	}
			}
		});
		
		set = (Button) findViewById(R.id.set); //설정 Page로 넘어갑니다.
		// The only navigation button with no condition and no socket calls; it opens the settings
		// screen and finishes Main.
		set.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(Main.this, set_page.class);
				startActivity(intent);
				Main.this.finish();
			}
		});
		
	    user_inform = (Button) findViewById(R.id.state_check); //State Check Page로 넘어갑니다.
	    // Requires a selected inverter: "0" in User.current_inv counts as no selection, and a
	    // toast asks the user to pick one. Any other value goes ahead.
	    user_inform.setOnClickListener(new View.OnClickListener() {
	      @Override
	      public void onClick(View v) {
    		if(User.current_inv.equals("0")){
    			Toast.makeText(getApplicationContext(), "인버터를 선택해주세요.", Toast.LENGTH_SHORT).show();
    		}
    		else{
    	    	// The same request and reply pair as the monitoring button, but here the result is
    	    	// not checked: the state-check screen opens whatever the reply was.
    	    	sl.send_REQSDA();
    	    	sl.receive_ACKRSD();
    	    	Intent intent = new Intent(Main.this, state_check_page.class);
	    		startActivity(intent);
	    		Main.this.finish();
    		}
	      }
	    });
	    
	    statistics_info = (Button) findViewById(R.id.statistics_info); //Statistics Information Page로 넘어갑니다.
	    // Needs a selected inverter, like the state-check button, and shows the same toast when
	    // User.current_inv is "0".
	    statistics_info.setOnClickListener(new View.OnClickListener() {
	      @Override
	      public void onClick(View v) {
	    	if(User.current_inv.equals("0")) {
	    		Toast.makeText(getApplicationContext(), "인버터를 선택해주세요.", Toast.LENGTH_SHORT).show();
	    	}
	    	else {
				// Three request and reply pairs, numbered 1 to 3, run in turn; each reply is read
				// before the next request goes out, and all three finish before any User value is
				// copied below.
				sl.send_REQREP(1);
				sl.receive_ACKRRP(1);
				sl.send_REQREP(2);
				sl.receive_ACKRRP(2);
				sl.send_REQREP(3);
				sl.receive_ACKRRP(3);
					
				// The extras below copy User fields under keys spelled like the field names. The
				// statistics screen must read each key with a getter that matches the field's
				// type, or it gets the getter's default instead.
				Intent intent = new Intent(Main.this, statistics_info_page.class);
				// The d_ group has 24 indices, 0 to 23, each with five values: pv, grid, hz, pf
				// and energy, so 120 extras in all.
				intent.putExtra("d_pv0", User.d_pv0);
				intent.putExtra("d_grid0", User.d_grid0);
				intent.putExtra("d_hz0", User.d_hz0);
				intent.putExtra("d_pf0", User.d_pf0);
				intent.putExtra("d_energy0", User.d_energy0);
				intent.putExtra("d_pv1", User.d_pv1);
				intent.putExtra("d_grid1", User.d_grid1);
				intent.putExtra("d_hz1", User.d_hz1);
				intent.putExtra("d_pf1", User.d_pf1);
				intent.putExtra("d_energy1", User.d_energy1);
				intent.putExtra("d_pv2", User.d_pv2);
				intent.putExtra("d_grid2", User.d_grid2);
				intent.putExtra("d_hz2", User.d_hz2);
				intent.putExtra("d_pf2", User.d_pf2);
				intent.putExtra("d_energy2", User.d_energy2);
				intent.putExtra("d_pv3", User.d_pv3);
				intent.putExtra("d_grid3", User.d_grid3);
				intent.putExtra("d_hz3", User.d_hz3);
				intent.putExtra("d_pf3", User.d_pf3);
				intent.putExtra("d_energy3", User.d_energy3);
				intent.putExtra("d_pv4", User.d_pv4);
				intent.putExtra("d_grid4", User.d_grid4);
				intent.putExtra("d_hz4", User.d_hz4);
				intent.putExtra("d_pf4", User.d_pf4);
				intent.putExtra("d_energy4", User.d_energy4);
				intent.putExtra("d_pv5", User.d_pv5);
				intent.putExtra("d_grid5", User.d_grid5);
				intent.putExtra("d_hz5", User.d_hz5);
				intent.putExtra("d_pf5", User.d_pf5);
				intent.putExtra("d_energy5", User.d_energy5);
				intent.putExtra("d_pv6", User.d_pv6);
				intent.putExtra("d_grid6", User.d_grid6);
				intent.putExtra("d_hz6", User.d_hz6);
				intent.putExtra("d_pf6", User.d_pf6);
				intent.putExtra("d_energy6", User.d_energy6);
				intent.putExtra("d_pv7", User.d_pv7);
				intent.putExtra("d_grid7", User.d_grid7);
				intent.putExtra("d_hz7", User.d_hz7);
				intent.putExtra("d_pf7", User.d_pf7);
				intent.putExtra("d_energy7", User.d_energy7);
				intent.putExtra("d_pv8", User.d_pv8);
				intent.putExtra("d_grid8", User.d_grid8);
				intent.putExtra("d_hz8", User.d_hz8);
				intent.putExtra("d_pf8", User.d_pf8);
				intent.putExtra("d_energy8", User.d_energy8);
				intent.putExtra("d_pv9", User.d_pv9);
				intent.putExtra("d_grid9", User.d_grid9);
				intent.putExtra("d_hz9", User.d_hz9);
				intent.putExtra("d_pf9", User.d_pf9);
				intent.putExtra("d_energy9", User.d_energy9);
				intent.putExtra("d_pv10", User.d_pv10);
				intent.putExtra("d_grid10", User.d_grid10);
				intent.putExtra("d_hz10", User.d_hz10);
				intent.putExtra("d_pf10", User.d_pf10);
				intent.putExtra("d_energy10", User.d_energy10);
				intent.putExtra("d_pv11", User.d_pv11);
				intent.putExtra("d_grid11", User.d_grid11);
				intent.putExtra("d_hz11", User.d_hz11);
				intent.putExtra("d_pf11", User.d_pf11);
				intent.putExtra("d_energy11", User.d_energy11);
				intent.putExtra("d_pv12", User.d_pv12);
				intent.putExtra("d_grid12", User.d_grid12);
				intent.putExtra("d_hz12", User.d_hz12);
				intent.putExtra("d_pf12", User.d_pf12);
				intent.putExtra("d_energy12", User.d_energy12);
				intent.putExtra("d_pv13", User.d_pv13);
				intent.putExtra("d_grid13", User.d_grid13);
				intent.putExtra("d_hz13", User.d_hz13);
				intent.putExtra("d_pf13", User.d_pf13);
				intent.putExtra("d_energy13", User.d_energy13);
				intent.putExtra("d_pv14", User.d_pv14);
				intent.putExtra("d_grid14", User.d_grid14);
				intent.putExtra("d_hz14", User.d_hz14);
				intent.putExtra("d_pf14", User.d_pf14);
				intent.putExtra("d_energy14", User.d_energy14);
				intent.putExtra("d_pv15", User.d_pv15);
				intent.putExtra("d_grid15", User.d_grid15);
				intent.putExtra("d_hz15", User.d_hz15);
				intent.putExtra("d_pf15", User.d_pf15);
				intent.putExtra("d_energy15", User.d_energy15);
				intent.putExtra("d_pv16", User.d_pv16);
				intent.putExtra("d_grid16", User.d_grid16);
				intent.putExtra("d_hz16", User.d_hz16);
				intent.putExtra("d_pf16", User.d_pf16);
				intent.putExtra("d_energy16", User.d_energy16);
				intent.putExtra("d_pv17", User.d_pv17);
				intent.putExtra("d_grid17", User.d_grid17);
				intent.putExtra("d_hz17", User.d_hz17);
				intent.putExtra("d_pf17", User.d_pf17);
				intent.putExtra("d_energy17", User.d_energy17);
				intent.putExtra("d_pv18", User.d_pv18);
				intent.putExtra("d_grid18", User.d_grid18);
				intent.putExtra("d_hz18", User.d_hz18);
				intent.putExtra("d_pf18", User.d_pf18);
				intent.putExtra("d_energy18", User.d_energy18);
				intent.putExtra("d_pv19", User.d_pv19);
				intent.putExtra("d_grid19", User.d_grid19);
				intent.putExtra("d_hz19", User.d_hz19);
				intent.putExtra("d_pf19", User.d_pf19);
				intent.putExtra("d_energy19", User.d_energy19);
				intent.putExtra("d_pv20", User.d_pv20);
				intent.putExtra("d_grid20", User.d_grid20);
				intent.putExtra("d_hz20", User.d_hz20);
				intent.putExtra("d_pf20", User.d_pf20);
				intent.putExtra("d_energy20", User.d_energy20);
				intent.putExtra("d_pv21", User.d_pv21);
				intent.putExtra("d_grid21", User.d_grid21);
				intent.putExtra("d_hz21", User.d_hz21);
				intent.putExtra("d_pf21", User.d_pf21);
				intent.putExtra("d_energy21", User.d_energy21);
				intent.putExtra("d_pv22", User.d_pv22);
				intent.putExtra("d_grid22", User.d_grid22);
				intent.putExtra("d_hz22", User.d_hz22);
				intent.putExtra("d_pf22", User.d_pf22);
				intent.putExtra("d_energy22", User.d_energy22);
				intent.putExtra("d_pv23", User.d_pv23);
				intent.putExtra("d_grid23", User.d_grid23);
				intent.putExtra("d_hz23", User.d_hz23);
				intent.putExtra("d_pf23", User.d_pf23);
				intent.putExtra("d_energy23", User.d_energy23);
				// The m_ group starts at index 1, not 0, and runs to 31, with the same five values
				// per index: 155 extras.
				intent.putExtra("m_pv1", User.m_pv1);
				intent.putExtra("m_grid1", User.m_grid1);
				intent.putExtra("m_hz1", User.m_hz1);
				intent.putExtra("m_pf1", User.m_pf1);
				intent.putExtra("m_energy1", User.m_energy1);
				intent.putExtra("m_pv2", User.m_pv2);
				intent.putExtra("m_grid2", User.m_grid2);
				intent.putExtra("m_hz2", User.m_hz2);
				intent.putExtra("m_pf2", User.m_pf2);
				intent.putExtra("m_energy2", User.m_energy2);
				intent.putExtra("m_pv3", User.m_pv3);
				intent.putExtra("m_grid3", User.m_grid3);
				intent.putExtra("m_hz3", User.m_hz3);
				intent.putExtra("m_pf3", User.m_pf3);
				intent.putExtra("m_energy3", User.m_energy3);
				intent.putExtra("m_pv4", User.m_pv4);
				intent.putExtra("m_grid4", User.m_grid4);
				intent.putExtra("m_hz4", User.m_hz4);
				intent.putExtra("m_pf4", User.m_pf4);
				intent.putExtra("m_energy4", User.m_energy4);
				intent.putExtra("m_pv5", User.m_pv5);
				intent.putExtra("m_grid5", User.m_grid5);
				intent.putExtra("m_hz5", User.m_hz5);
				intent.putExtra("m_pf5", User.m_pf5);
				intent.putExtra("m_energy5", User.m_energy5);
				intent.putExtra("m_pv6", User.m_pv6);
				intent.putExtra("m_grid6", User.m_grid6);
				intent.putExtra("m_hz6", User.m_hz6);
				intent.putExtra("m_pf6", User.m_pf6);
				intent.putExtra("m_energy6", User.m_energy6);
				intent.putExtra("m_pv7", User.m_pv7);
				intent.putExtra("m_grid7", User.m_grid7);
				intent.putExtra("m_hz7", User.m_hz7);
				intent.putExtra("m_pf7", User.m_pf7);
				intent.putExtra("m_energy7", User.m_energy7);
				intent.putExtra("m_pv8", User.m_pv8);
				intent.putExtra("m_grid8", User.m_grid8);
				intent.putExtra("m_hz8", User.m_hz8);
				intent.putExtra("m_pf8", User.m_pf8);
				intent.putExtra("m_energy8", User.m_energy8);
				intent.putExtra("m_pv9", User.m_pv9);
				intent.putExtra("m_grid9", User.m_grid9);
				intent.putExtra("m_hz9", User.m_hz9);
				intent.putExtra("m_pf9", User.m_pf9);
				intent.putExtra("m_energy9", User.m_energy9);
				intent.putExtra("m_pv10", User.m_pv10);
				intent.putExtra("m_grid10", User.m_grid10);
				intent.putExtra("m_hz10", User.m_hz10);
				intent.putExtra("m_pf10", User.m_pf10);
				intent.putExtra("m_energy10", User.m_energy10);
				intent.putExtra("m_pv11", User.m_pv11);
				intent.putExtra("m_grid11", User.m_grid11);
				intent.putExtra("m_hz11", User.m_hz11);
				intent.putExtra("m_pf11", User.m_pf11);
				intent.putExtra("m_energy11", User.m_energy11);
				intent.putExtra("m_pv12", User.m_pv12);
				intent.putExtra("m_grid12", User.m_grid12);
				intent.putExtra("m_hz12", User.m_hz12);
				intent.putExtra("m_pf12", User.m_pf12);
				intent.putExtra("m_energy12", User.m_energy12);
				intent.putExtra("m_pv13", User.m_pv13);
				intent.putExtra("m_grid13", User.m_grid13);
				intent.putExtra("m_hz13", User.m_hz13);
				intent.putExtra("m_pf13", User.m_pf13);
				intent.putExtra("m_energy13", User.m_energy13);
				intent.putExtra("m_pv14", User.m_pv14);
				intent.putExtra("m_grid14", User.m_grid14);
				intent.putExtra("m_hz14", User.m_hz14);
				intent.putExtra("m_pf14", User.m_pf14);
				intent.putExtra("m_energy14", User.m_energy14);
				intent.putExtra("m_pv15", User.m_pv15);
				intent.putExtra("m_grid15", User.m_grid15);
				intent.putExtra("m_hz15", User.m_hz15);
				intent.putExtra("m_pf15", User.m_pf15);
				intent.putExtra("m_energy15", User.m_energy15);
				intent.putExtra("m_pv16", User.m_pv16);
				intent.putExtra("m_grid16", User.m_grid16);
				intent.putExtra("m_hz16", User.m_hz16);
				intent.putExtra("m_pf16", User.m_pf16);
				intent.putExtra("m_energy16", User.m_energy16);
				intent.putExtra("m_pv17", User.m_pv17);
				intent.putExtra("m_grid17", User.m_grid17);
				intent.putExtra("m_hz17", User.m_hz17);
				intent.putExtra("m_pf17", User.m_pf17);
				intent.putExtra("m_energy17", User.m_energy17);
				intent.putExtra("m_pv18", User.m_pv18);
				intent.putExtra("m_grid18", User.m_grid18);
				intent.putExtra("m_hz18", User.m_hz18);
				intent.putExtra("m_pf18", User.m_pf18);
				intent.putExtra("m_energy18", User.m_energy18);
				intent.putExtra("m_pv19", User.m_pv19);
				intent.putExtra("m_grid19", User.m_grid19);
				intent.putExtra("m_hz19", User.m_hz19);
				intent.putExtra("m_pf19", User.m_pf19);
				intent.putExtra("m_energy19", User.m_energy19);
				intent.putExtra("m_pv20", User.m_pv20);
				intent.putExtra("m_grid20", User.m_grid20);
				intent.putExtra("m_hz20", User.m_hz20);
				intent.putExtra("m_pf20", User.m_pf20);
				intent.putExtra("m_energy20", User.m_energy20);
				intent.putExtra("m_pv21", User.m_pv21);
				intent.putExtra("m_grid21", User.m_grid21);
				intent.putExtra("m_hz21", User.m_hz21);
				intent.putExtra("m_pf21", User.m_pf21);
				intent.putExtra("m_energy21", User.m_energy21);
				intent.putExtra("m_pv22", User.m_pv22);
				intent.putExtra("m_grid22", User.m_grid22);
				intent.putExtra("m_hz22", User.m_hz22);
				intent.putExtra("m_pf22", User.m_pf22);
				intent.putExtra("m_energy22", User.m_energy22);
				intent.putExtra("m_pv23", User.m_pv23);
				intent.putExtra("m_grid23", User.m_grid23);
				intent.putExtra("m_hz23", User.m_hz23);
				intent.putExtra("m_pf23", User.m_pf23);
				intent.putExtra("m_energy23", User.m_energy23);
				intent.putExtra("m_pv24", User.m_pv24);
				intent.putExtra("m_grid24", User.m_grid24);
				intent.putExtra("m_hz24", User.m_hz24);
				intent.putExtra("m_pf24", User.m_pf24);
				intent.putExtra("m_energy24", User.m_energy24);
				intent.putExtra("m_pv25", User.m_pv25);
				intent.putExtra("m_grid25", User.m_grid25);
				intent.putExtra("m_hz25", User.m_hz25);
				intent.putExtra("m_pf25", User.m_pf25);
				intent.putExtra("m_energy25", User.m_energy25);
				intent.putExtra("m_pv26", User.m_pv26);
				intent.putExtra("m_grid26", User.m_grid26);
				intent.putExtra("m_hz26", User.m_hz26);
				intent.putExtra("m_pf26", User.m_pf26);
				intent.putExtra("m_energy26", User.m_energy26);
				intent.putExtra("m_pv27", User.m_pv27);
				intent.putExtra("m_grid27", User.m_grid27);
				intent.putExtra("m_hz27", User.m_hz27);
				intent.putExtra("m_pf27", User.m_pf27);
				intent.putExtra("m_energy27", User.m_energy27);
				intent.putExtra("m_pv28", User.m_pv28);
				intent.putExtra("m_grid28", User.m_grid28);
				intent.putExtra("m_hz28", User.m_hz28);
				intent.putExtra("m_pf28", User.m_pf28);
				intent.putExtra("m_energy28", User.m_energy28);
				intent.putExtra("m_pv29", User.m_pv29);
				intent.putExtra("m_grid29", User.m_grid29);
				intent.putExtra("m_hz29", User.m_hz29);
				intent.putExtra("m_pf29", User.m_pf29);
				intent.putExtra("m_energy29", User.m_energy29);
				intent.putExtra("m_pv30", User.m_pv30);
				intent.putExtra("m_grid30", User.m_grid30);
				intent.putExtra("m_hz30", User.m_hz30);
				intent.putExtra("m_pf30", User.m_pf30);
				intent.putExtra("m_energy30", User.m_energy30);
				intent.putExtra("m_pv31", User.m_pv31);
				intent.putExtra("m_grid31", User.m_grid31);
				intent.putExtra("m_hz31", User.m_hz31);
				intent.putExtra("m_pf31", User.m_pf31);
				intent.putExtra("m_energy31", User.m_energy31);
				// The y_ group runs from 1 to 12 with the same five values per index: 60 extras,
				// for a total of 335 extras on this intent.
				intent.putExtra("y_pv1", User.y_pv1);
				intent.putExtra("y_grid1", User.y_grid1);
				intent.putExtra("y_hz1", User.y_hz1);
				intent.putExtra("y_pf1", User.y_pf1);
				intent.putExtra("y_energy1", User.y_energy1);
				intent.putExtra("y_pv2", User.y_pv2);
				intent.putExtra("y_grid2", User.y_grid2);
				intent.putExtra("y_hz2", User.y_hz2);
				intent.putExtra("y_pf2", User.y_pf2);
				intent.putExtra("y_energy2", User.y_energy2);
				intent.putExtra("y_pv3", User.y_pv3);
				intent.putExtra("y_grid3", User.y_grid3);
				intent.putExtra("y_hz3", User.y_hz3);
				intent.putExtra("y_pf3", User.y_pf3);
				intent.putExtra("y_energy3", User.y_energy3);
				intent.putExtra("y_pv4", User.y_pv4);
				intent.putExtra("y_grid4", User.y_grid4);
				intent.putExtra("y_hz4", User.y_hz4);
				intent.putExtra("y_pf4", User.y_pf4);
				intent.putExtra("y_energy4", User.y_energy4);
				intent.putExtra("y_pv5", User.y_pv5);
				intent.putExtra("y_grid5", User.y_grid5);
				intent.putExtra("y_hz5", User.y_hz5);
				intent.putExtra("y_pf5", User.y_pf5);
				intent.putExtra("y_energy5", User.y_energy5);
				intent.putExtra("y_pv6", User.y_pv6);
				intent.putExtra("y_grid6", User.y_grid6);
				intent.putExtra("y_hz6", User.y_hz6);
				intent.putExtra("y_pf6", User.y_pf6);
				intent.putExtra("y_energy6", User.y_energy6);
				intent.putExtra("y_pv7", User.y_pv7);
				intent.putExtra("y_grid7", User.y_grid7);
				intent.putExtra("y_hz7", User.y_hz7);
				intent.putExtra("y_pf7", User.y_pf7);
				intent.putExtra("y_energy7", User.y_energy7);
				intent.putExtra("y_pv8", User.y_pv8);
				intent.putExtra("y_grid8", User.y_grid8);
				intent.putExtra("y_hz8", User.y_hz8);
				intent.putExtra("y_pf8", User.y_pf8);
				intent.putExtra("y_energy8", User.y_energy8);
				intent.putExtra("y_pv9", User.y_pv9);
				intent.putExtra("y_grid9", User.y_grid9);
				intent.putExtra("y_hz9", User.y_hz9);
				intent.putExtra("y_pf9", User.y_pf9);
				intent.putExtra("y_energy9", User.y_energy9);
				intent.putExtra("y_pv10", User.y_pv10);
				intent.putExtra("y_grid10", User.y_grid10);
				intent.putExtra("y_hz10", User.y_hz10);
				intent.putExtra("y_pf10", User.y_pf10);
				intent.putExtra("y_energy10", User.y_energy10);
				intent.putExtra("y_pv11", User.y_pv11);
				intent.putExtra("y_grid11", User.y_grid11);
				intent.putExtra("y_hz11", User.y_hz11);
				intent.putExtra("y_pf11", User.y_pf11);
				intent.putExtra("y_energy11", User.y_energy11);
				intent.putExtra("y_pv12", User.y_pv12);
				intent.putExtra("y_grid12", User.y_grid12);
				intent.putExtra("y_hz12", User.y_hz12);
				intent.putExtra("y_pf12", User.y_pf12);
				intent.putExtra("y_energy12", User.y_energy12);
				// Starts only after every extra is in place; the statistics screen gets a snapshot
				// of the User values as they were at this moment.
				startActivity(intent);
				Main.this.finish();
	    	}
	      }
	    });
	    
	    // Looked up after the layout is set and before the timer starts, so UpdateText never runs
	    // with a missing label.
	    date =(TextView)findViewById(R.id.date);
	    // A TimerTask can be scheduled only once, so each loadActivity call creates a fresh one
	    // before StartTimer schedules it.
	    MyTimerCallBack = new TimerTask(){
	        public void run(){
	            Runnable MyRunnable = new Runnable(){
	                public void run(){
		                UpdateText();
	                }
	            };
	            // run executes on the Timer's background thread, while Android views may only be
	            // changed on the UI thread; posting the Runnable to the view moves UpdateText onto
	            // the UI thread.
	            date.post(MyRunnable);
	        }
	    };

	    // A rate of 1 means one clock refresh per second.
	    StartTimer(1);
	}
	
    /**
     * rate is in seconds and is multiplied by 1000 for the Timer's milliseconds, so StartTimer(1)
     * gives a 1000 ms period. The first delay is 0, so the clock is filled right away instead of
     * one second later.
     */
    private void StartTimer(long rate){       
        MyTimer = new Timer();
        // Fixed-rate scheduling times each run from the planned start, so after a delay the Timer
        // runs late ticks in quick succession to catch up rather than drifting.
        MyTimer.scheduleAtFixedRate(MyTimerCallBack, 0, 1000 * rate);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the background thread and its posts once the activity is gone; this relies on
        // loadActivity having started MyTimer.
        MyTimer.cancel();
    }

    /**
     * Called once per tick on the UI thread. It makes a new formatter each time, so no formatter
     * is shared between calls.
     */
    private void UpdateText(){
    	// 24-hour, zero-padded time with seconds, formatted in the device's default time zone.
    	SimpleDateFormat timeStampFmt = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    	Date currentTime = new Date();        
    	String nowTime = timeStampFmt.format(currentTime);
    	date.setText(nowTime);
    }
      
    @Override
    public void onBackPressed() {
        // The back key is handed to the handler created in loadActivity, with this activity and
        // the value 1; this screen adds no back logic of its own.
        backPressCloseHandler.onBackPressed(this, 1);
    }
}
