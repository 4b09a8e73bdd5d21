/*
 * Shows a monitoring screen for up to four inverters. It fills each registered panel once from
 * static User fields and lets the user pick one panel as the current inverter, stored in
 * User.current_inv. The statistics and state-check buttons run request/receive exchanges through a
 * SocketListener before opening their pages, and they refuse to leave while current_inv is "0". A
 * java.util.Timer fires every second on its own thread and posts UpdateText to the UI thread,
 * which runs one REQSDA/ACKRSD exchange and rewrites the clock. Each leaving button handler sets
 * flag to 1 before starting the next activity and finishing, so later timer runs skip that work,
 * and onDestroy cancels the timer.
 */
package com.ellemex.beebee;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Holds no inverter readings of its own: the shown values, the registered count PVC, the per-slot
 * STATUS fields and the selection are all static members of User. A selection made here is
 * therefore still in User.current_inv the next time this activity is created, and onCreate
 * repaints it.
 */
public class monitoring extends Activity {
	/**
	 * Created in onCreate and used only by onBackPressed, which passes it this activity and the
	 * value 3.
	 */
	private BackPressCloseHandler backPressCloseHandler;
	private Handler mHandler = new Handler();
	/**
	 * The once-per-second task assigned near the end of onCreate. It must be assigned before
	 * StartTimer schedules it, because Timer rejects a null task with a NullPointerException.
	 */
	private TimerTask MyTimerCallBack;
	private TimerTask mtimerTask;
	/**
	 * Created by StartTimer and cancelled in onDestroy. A TimerTask can be scheduled only once, so
	 * calling StartTimer a second time with the same MyTimerCallBack throws IllegalStateException.
	 */
	private Timer timer;
	/**
	 * One listener per activity instance, shared by the button handlers and UpdateText. Every use
	 * pairs a send with its matching receive right after it, on the UI thread.
	 */
	SocketListener socketListener;
	public static int temp;
	TextView sc_v,sc_v2,sc_v3,sc_v4;
	TextView sc_c,sc_c2,sc_c3,sc_c4;
	TextView sc_uv,sc_uv2,sc_uv3,sc_uv4;
	TextView efficiency,efficiency2,efficiency3,efficiency4;
	/**
	 * Kept as a field so the timer task can post through it. Its text, User.SC_UV_AVE, is written
	 * once in onCreate.
	 */
	TextView sc_uv_ave;
	/**
	 * Written once from User.EF_PERCENT_AVE in onCreate. The timer never rewrites it.
	 */
	TextView ef_percent;
	/**
	 * The clock view. UpdateText writes the current time here on every run, and the timer task
	 * also posts through it.
	 */
	TextView mdate;
	ImageView light;
	int i;
	/**
	 * 0 while this screen stays. Each button handler that leaves sets it to 1 before starting the
	 * next activity, so timer runnables that run afterwards skip UpdateText and its socket
	 * exchange. The back-press path does not change it.
	 */
	int flag=0;

	/**
	 * Builds the screen in one pass. It wires the four panel taps and the four buttons, paints and
	 * fills registered slots from User, repaints the remembered selection, and hides unregistered
	 * slots. Starting the timer comes last because its task is assigned just before that call.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before any findViewById below, or every lookup returns null.
		setContentView(R.layout.monitoring);
		
		//BackStack 관련 Handler 생성자
		backPressCloseHandler = new BackPressCloseHandler(this);

		//소켓리스너 
		socketListener = new SocketListener();
		
		// Gray is used only for the "미등록" placeholder of slots above User.PVC.
		int gray = getResources().getColor(R.color.gray);
		
		// The four tappable rows, one per inverter slot: layer5, layer6, layer7 and layer8 select
		// inverters 1, 2, 3 and 4 in that order.
		final LinearLayout inv_5 = (LinearLayout) findViewById(R.id.layer5);
		final LinearLayout inv_6 = (LinearLayout) findViewById(R.id.layer6);
		final LinearLayout inv_7 = (LinearLayout) findViewById(R.id.layer7);
		final LinearLayout inv_8 = (LinearLayout) findViewById(R.id.layer8);
		
		// Each slot has these thirteen views plus a cid_num view, repeated with suffixes 2 to 4.
		// The click handlers, the initial coloring and the hide blocks list all fourteen per slot,
		// so a view added to one list must be added to all of them, or a slot ends up half colored
		// or half hidden.
		final TextView inv1 = (TextView)findViewById(R.id.inv1);
		final TextView cur_cv = (TextView)findViewById(R.id.cur_cv);
		final TextView cell_v = (TextView)findViewById(R.id.cell_v);
		final TextView cell_a = (TextView)findViewById(R.id.cell_a);
		final TextView eff = (TextView)findViewById(R.id.eff);
		// This local sc_uv hides the field of the same name for the rest of onCreate, including
		// inside the anonymous timer task.
		final TextView sc_uv = (TextView)findViewById(R.id.sc_uv);
		final TextView sc_v = (TextView)findViewById(R.id.sc_v);
		final TextView sc_c = (TextView)findViewById(R.id.sc_c);
		final TextView per = (TextView)findViewById(R.id.per);
		final TextView kw = (TextView)findViewById(R.id.kw);
		final TextView vv = (TextView)findViewById(R.id.v);
		final TextView a = (TextView)findViewById(R.id.a);
		final TextView efficiency = (TextView)findViewById(R.id.efficiency);
		
		// Slot 2 views, matching the slot 1 list one for one.
		final TextView inv2 = (TextView)findViewById(R.id.inv2);
		final TextView cur_cv2 = (TextView)findViewById(R.id.cur_cv2);
		final TextView cell_v2 = (TextView)findViewById(R.id.cell_v2);
		final TextView cell_a2 = (TextView)findViewById(R.id.cell_a2);
		final TextView eff2 = (TextView)findViewById(R.id.eff2);
		final TextView sc_uv2 = (TextView)findViewById(R.id.sc_uv2);
		final TextView sc_v2 = (TextView)findViewById(R.id.sc_v2);
		final TextView sc_c2 = (TextView)findViewById(R.id.sc_c2);
		final TextView per2 = (TextView)findViewById(R.id.per2);
		final TextView kw2 = (TextView)findViewById(R.id.kw2);
		final TextView v2 = (TextView)findViewById(R.id.v2);
		final TextView a2 = (TextView)findViewById(R.id.a2);
		final TextView efficiency2 = (TextView)findViewById(R.id.efficiency2);
		
		// Slot 3 views, same order as slot 1.
		final TextView inv3 = (TextView)findViewById(R.id.inv3);
		final TextView cur_cv3 = (TextView)findViewById(R.id.cur_cv3);
		final TextView cell_v3 = (TextView)findViewById(R.id.cell_v3);
		final TextView cell_a3 = (TextView)findViewById(R.id.cell_a3);
		final TextView eff3 = (TextView)findViewById(R.id.eff3);
		final TextView sc_uv3 = (TextView)findViewById(R.id.sc_uv3);
		final TextView sc_v3 = (TextView)findViewById(R.id.sc_v3);
		final TextView sc_c3 = (TextView)findViewById(R.id.sc_c3);
		final TextView per3 = (TextView)findViewById(R.id.per3);
		final TextView kw3 = (TextView)findViewById(R.id.kw3);
		final TextView v3 = (TextView)findViewById(R.id.v3);
		final TextView a3 = (TextView)findViewById(R.id.a3);
		final TextView efficiency3 = (TextView)findViewById(R.id.efficiency3);
		
		// Slot 4 views, same order as slot 1.
		final TextView inv4 = (TextView)findViewById(R.id.inv4);
		final TextView cur_cv4 = (TextView)findViewById(R.id.cur_cv4);
		final TextView cell_v4 = (TextView)findViewById(R.id.cell_v4);
		final TextView cell_a4 = (TextView)findViewById(R.id.cell_a4);
		final TextView eff4 = (TextView)findViewById(R.id.eff4);
		final TextView sc_uv4 = (TextView)findViewById(R.id.sc_uv4);
		final TextView sc_v4 = (TextView)findViewById(R.id.sc_v4);
		final TextView sc_c4 = (TextView)findViewById(R.id.sc_c4);
		final TextView per4 = (TextView)findViewById(R.id.per4);
		final TextView kw4 = (TextView)findViewById(R.id.kw4);
		final TextView v4 = (TextView)findViewById(R.id.v4);
		final TextView a4 = (TextView)findViewById(R.id.a4);
		final TextView efficiency4 = (TextView)findViewById(R.id.efficiency4);		

		// The no1 to no4 views are written only when their slot is unregistered, and then become
		// the large gray placeholder.
		final TextView no4 = (TextView)findViewById(R.id.no4);
		final TextView no3 = (TextView)findViewById(R.id.no3);
		final TextView no2 = (TextView)findViewById(R.id.no2);
		final TextView no1 = (TextView)findViewById(R.id.no1);
		
		// Each cid_num view receives that slot's CID, formatted as eight hex digits after "0x".
		final TextView cid_num = (TextView)findViewById(R.id.cid_num1);
		final TextView cid_num2 = (TextView)findViewById(R.id.cid_num2);
		final TextView cid_num3 = (TextView)findViewById(R.id.cid_num3);
		final TextView cid_num4 = (TextView)findViewById(R.id.cid_num4);
		
		// Resolved once here for the initial coloring. The click handlers look their colors up
		// again on every tap.
		int white = getResources().getColor(R.color.white);
		int orange = getResources().getColor(R.color.orange);
		
		// inverter1 to inverter4 look up the same ids as inv1 to inv4, so findViewById returns the
		// same view objects under a second name. Coloring either name changes the same view.
		final TextView inverter1 = (TextView)findViewById(R.id.inv1);
		final TextView inverter2 = (TextView)findViewById(R.id.inv2);
		final TextView inverter3 = (TextView)findViewById(R.id.inv3);
		final TextView inverter4 = (TextView)findViewById(R.id.inv4);
		
		
		// The animation is loaded unconditionally. The branch below only decides whether it gets
		// attached.
		Animation anim = AnimationUtils.loadAnimation(this, R.anim.alp5) ; 
		ImageView image = (ImageView) findViewById(R.id.light) ;

		// With User.serverConnect equal to 1, the light image gets the alpha animation. Any other
		// value shows a short "server fail" toast and leaves the image still.
		if(User.serverConnect ==1){
			image.setAnimation(anim);
		}
		else
			Toast.makeText(getApplicationContext(), "server fail", Toast.LENGTH_SHORT).show();
			
		//인버터가 선택되었을 경우
		inv_5.setOnClickListener(new View.OnClickListener() {
			// Selects inverter 1 only when its STATUS is nonzero and at least one inverter is
			// registered (PVC >= 1). Otherwise the tap does nothing and current_inv keeps its old
			// value. PVC is read at tap time, not taken from the values used when onCreate filled
			// the panels.
			@Override
			public void onClick(View v) {
				if(User.STATUS!=0 && User.PVC>=1)
				{
					//인버터를 선택했음을 저장
					User.current_inv = "1";
				
					//선택된 인버터가 상태 온인경우
					if(User.STATUS!=0)
					{
						//인버터1의 칸에 표신된 정보들의 색들을 주황색으로
						inv1.setTextColor(getResources().getColor(R.color.orange));
						// The cid_num view is recolored together with the panel's other thirteen
						// views, so the whole block changes as one.
						cid_num.setTextColor(getResources().getColor(R.color.orange));
						cur_cv.setTextColor(getResources().getColor(R.color.orange));
						cell_v.setTextColor(getResources().getColor(R.color.orange));
						cell_a.setTextColor(getResources().getColor(R.color.orange));
						eff.setTextColor(getResources().getColor(R.color.orange));
						sc_uv.setTextColor(getResources().getColor(R.color.orange));
						sc_v.setTextColor(getResources().getColor(R.color.orange));
						sc_c.setTextColor(getResources().getColor(R.color.orange));
						per.setTextColor(getResources().getColor(R.color.orange));
						kw.setTextColor(getResources().getColor(R.color.orange));
						vv.setTextColor(getResources().getColor(R.color.orange));
						a.setTextColor(getResources().getColor(R.color.orange));
						efficiency.setTextColor(getResources().getColor(R.color.orange));
					}	
					// Panel 2 is reset to white only when STATUS2 is nonzero. A panel whose status
					// is 0 keeps whatever color it already had.
					if(User.STATUS2!=0)
					{
						//인버터2칸의 정보들은 원래 색으로
						inv2.setTextColor(getResources().getColor(R.color.white));
						cid_num2.setTextColor(getResources().getColor(R.color.white));
						cur_cv2.setTextColor(getResources().getColor(R.color.white));
						cell_v2.setTextColor(getResources().getColor(R.color.white));
						cell_a2.setTextColor(getResources().getColor(R.color.white));
						eff2.setTextColor(getResources().getColor(R.color.white));
						sc_uv2.setTextColor(getResources().getColor(R.color.white));
						sc_v2.setTextColor(getResources().getColor(R.color.white));
						sc_c2.setTextColor(getResources().getColor(R.color.white));
						per2.setTextColor(getResources().getColor(R.color.white));
						kw2.setTextColor(getResources().getColor(R.color.white));
						v2.setTextColor(getResources().getColor(R.color.white));
						a2.setTextColor(getResources().getColor(R.color.white));	
						efficiency2.setTextColor(getResources().getColor(R.color.white));

					}
					
					// Panel 3 follows the same status rule as panel 2.
					if(User.STATUS3!=0)
					{
						//인버터3칸의 정보들은 원래 색으로
						inv3.setTextColor(getResources().getColor(R.color.white));
						cid_num3.setTextColor(getResources().getColor(R.color.white));
						cur_cv3.setTextColor(getResources().getColor(R.color.white));
						cell_v3.setTextColor(getResources().getColor(R.color.white));
						cell_a3.setTextColor(getResources().getColor(R.color.white));
						eff3.setTextColor(getResources().getColor(R.color.white));
						sc_uv3.setTextColor(getResources().getColor(R.color.white));
						sc_v3.setTextColor(getResources().getColor(R.color.white));
						sc_c3.setTextColor(getResources().getColor(R.color.white));
						per3.setTextColor(getResources().getColor(R.color.white));
						kw3.setTextColor(getResources().getColor(R.color.white));
						v3.setTextColor(getResources().getColor(R.color.white));
						a3.setTextColor(getResources().getColor(R.color.white));	
						efficiency3.setTextColor(getResources().getColor(R.color.white));
					}
					// Panel 4 likewise. After a tap on panel 1, every other panel with a nonzero
					// status is white and panel 1 is orange.
					if(User.STATUS4!=0)
					{
						//인버터4칸의 정보들은 원래 색으로
						inv4.setTextColor(getResources().getColor(R.color.white));
						cid_num4.setTextColor(getResources().getColor(R.color.white));
						cur_cv4.setTextColor(getResources().getColor(R.color.white));
						cell_v4.setTextColor(getResources().getColor(R.color.white));
						cell_a4.setTextColor(getResources().getColor(R.color.white));
						eff4.setTextColor(getResources().getColor(R.color.white));
						sc_uv4.setTextColor(getResources().getColor(R.color.white));
						sc_v4.setTextColor(getResources().getColor(R.color.white));
						sc_c4.setTextColor(getResources().getColor(R.color.white));
						per4.setTextColor(getResources().getColor(R.color.white));
						kw4.setTextColor(getResources().getColor(R.color.white));
						v4.setTextColor(getResources().getColor(R.color.white));
						a4.setTextColor(getResources().getColor(R.color.white));	
						efficiency4.setTextColor(getResources().getColor(R.color.white));
					}
				}
			}
		});

		//인버터가 선택되었을 경우
		inv_6.setOnClickListener(new View.OnClickListener() {
			// Panel 2 handler: the same pattern as panel 1, gated on STATUS2 and PVC >= 2. For
			// example, with PVC = 1 a tap here does nothing even if STATUS2 is nonzero.
			@Override

			public void onClick(View v) {
				if(User.STATUS2!=0 && User.PVC>=2)
				{
					//인버터를 선택했음을 저장
					User.current_inv = "2";
					// Panel 1 is whitened only if STATUS is nonzero, the same rule the panel 1
					// handler applies to the others.
					if(User.STATUS!=0)
					{
						//인버터1의 칸에 표신된 정보들을 원래 색으로
						inv1.setTextColor(getResources().getColor(R.color.white));
						cid_num.setTextColor(getResources().getColor(R.color.white));
						cur_cv.setTextColor(getResources().getColor(R.color.white));
						cell_v.setTextColor(getResources().getColor(R.color.white));
						cell_a.setTextColor(getResources().getColor(R.color.white));
						eff.setTextColor(getResources().getColor(R.color.white));
						sc_uv.setTextColor(getResources().getColor(R.color.white));
						sc_v.setTextColor(getResources().getColor(R.color.white));
						sc_c.setTextColor(getResources().getColor(R.color.white));
						per.setTextColor(getResources().getColor(R.color.white));
						kw.setTextColor(getResources().getColor(R.color.white));
						vv.setTextColor(getResources().getColor(R.color.white));
						a.setTextColor(getResources().getColor(R.color.white));
						efficiency.setTextColor(getResources().getColor(R.color.white));

					}					
					if(User.STATUS2!=0)
					{
						//인버터2의 칸에 표신된 정보들을 주황으로
						inv2.setTextColor(getResources().getColor(R.color.orange));
						cid_num2.setTextColor(getResources().getColor(R.color.orange));
						cur_cv2.setTextColor(getResources().getColor(R.color.orange));
						cell_v2.setTextColor(getResources().getColor(R.color.orange));
						cell_a2.setTextColor(getResources().getColor(R.color.orange));
						eff2.setTextColor(getResources().getColor(R.color.orange));
						sc_uv2.setTextColor(getResources().getColor(R.color.orange));
						sc_v2.setTextColor(getResources().getColor(R.color.orange));
						sc_c2.setTextColor(getResources().getColor(R.color.orange));
						per2.setTextColor(getResources().getColor(R.color.orange));
						kw2.setTextColor(getResources().getColor(R.color.orange));
						v2.setTextColor(getResources().getColor(R.color.orange));
						a2.setTextColor(getResources().getColor(R.color.orange));	
						efficiency2.setTextColor(getResources().getColor(R.color.orange));
					}	
					// Panels 3 and 4 are reset only when their own status fields are nonzero.
					if(User.STATUS3!=0)
					{
						//인버터3칸의 정보들은 원래 색으로
						inv3.setTextColor(getResources().getColor(R.color.white));
						cid_num3.setTextColor(getResources().getColor(R.color.white));
						cur_cv3.setTextColor(getResources().getColor(R.color.white));
						cell_v3.setTextColor(getResources().getColor(R.color.white));
						cell_a3.setTextColor(getResources().getColor(R.color.white));
						eff3.setTextColor(getResources().getColor(R.color.white));
						sc_uv3.setTextColor(getResources().getColor(R.color.white));
						sc_v3.setTextColor(getResources().getColor(R.color.white));
						sc_c3.setTextColor(getResources().getColor(R.color.white));
						per3.setTextColor(getResources().getColor(R.color.white));
						kw3.setTextColor(getResources().getColor(R.color.white));
						v3.setTextColor(getResources().getColor(R.color.white));
						a3.setTextColor(getResources().getColor(R.color.white));	
						efficiency3.setTextColor(getResources().getColor(R.color.white));
					}
					if(User.STATUS4!=0)
					{
						//인버터4칸의 정보들은 원래 색으로
						inv4.setTextColor(getResources().getColor(R.color.white));
						cid_num4.setTextColor(getResources().getColor(R.color.white));
						cur_cv4.setTextColor(getResources().getColor(R.color.white));
						cell_v4.setTextColor(getResources().getColor(R.color.white));
						cell_a4.setTextColor(getResources().getColor(R.color.white));
						eff4.setTextColor(getResources().getColor(R.color.white));
						sc_uv4.setTextColor(getResources().getColor(R.color.white));
						sc_v4.setTextColor(getResources().getColor(R.color.white));
						sc_c4.setTextColor(getResources().getColor(R.color.white));
						per4.setTextColor(getResources().getColor(R.color.white));
						kw4.setTextColor(getResources().getColor(R.color.white));
						v4.setTextColor(getResources().getColor(R.color.white));
						a4.setTextColor(getResources().getColor(R.color.white));	
						efficiency4.setTextColor(getResources().getColor(R.color.white));
					}
				}
			}
		});
		
		//인버터가 선택되었을 경우
		inv_7.setOnClickListener(new View.OnClickListener() {
			// Panel 3 handler, gated on STATUS3 and PVC >= 3. It stores "3" and makes panel 3 the
			// only orange one among the panels it recolors.
			@Override

			public void onClick(View v) {
				if(User.STATUS3!=0 && User.PVC>=3)
				{	
					//인버터를 선택했음을 저장
					User.current_inv = "3";

					// The three other panels are whitened under their own status checks, in slot
					// order 1, 2, 4 around the orange panel 3.
					if(User.STATUS!=0)
					{
						//인버터1의 칸에 표신된 정보들을 원래 색으로
						inv1.setTextColor(getResources().getColor(R.color.white));
						cid_num.setTextColor(getResources().getColor(R.color.white));
						cur_cv.setTextColor(getResources().getColor(R.color.white));
						cell_v.setTextColor(getResources().getColor(R.color.white));
						cell_a.setTextColor(getResources().getColor(R.color.white));
						eff.setTextColor(getResources().getColor(R.color.white));
						sc_uv.setTextColor(getResources().getColor(R.color.white));
						sc_v.setTextColor(getResources().getColor(R.color.white));
						sc_c.setTextColor(getResources().getColor(R.color.white));
						per.setTextColor(getResources().getColor(R.color.white));
						kw.setTextColor(getResources().getColor(R.color.white));
						vv.setTextColor(getResources().getColor(R.color.white));
						a.setTextColor(getResources().getColor(R.color.white));
						efficiency.setTextColor(getResources().getColor(R.color.white));

					}					
					if(User.STATUS2!=0)
					{
						//인버터2의 칸에 표신된 정보들은 원래 색으로
						inv2.setTextColor(getResources().getColor(R.color.white));
						cid_num2.setTextColor(getResources().getColor(R.color.white));
						cur_cv2.setTextColor(getResources().getColor(R.color.white));
						cell_v2.setTextColor(getResources().getColor(R.color.white));
						cell_a2.setTextColor(getResources().getColor(R.color.white));
						eff2.setTextColor(getResources().getColor(R.color.white));
						sc_uv2.setTextColor(getResources().getColor(R.color.white));
						sc_v2.setTextColor(getResources().getColor(R.color.white));
						sc_c2.setTextColor(getResources().getColor(R.color.white));
						per2.setTextColor(getResources().getColor(R.color.white));
						kw2.setTextColor(getResources().getColor(R.color.white));
						v2.setTextColor(getResources().getColor(R.color.white));
						a2.setTextColor(getResources().getColor(R.color.white));	
						efficiency2.setTextColor(getResources().getColor(R.color.white));
					}	
					if(User.STATUS3!=0)
					{
						//인버터3칸의 정보들을 주황으로
						inv3.setTextColor(getResources().getColor(R.color.orange));
						cid_num3.setTextColor(getResources().getColor(R.color.orange));
						cur_cv3.setTextColor(getResources().getColor(R.color.orange));
						cell_v3.setTextColor(getResources().getColor(R.color.orange));
						cell_a3.setTextColor(getResources().getColor(R.color.orange));
						eff3.setTextColor(getResources().getColor(R.color.orange));
						sc_uv3.setTextColor(getResources().getColor(R.color.orange));
						sc_v3.setTextColor(getResources().getColor(R.color.orange));
						sc_c3.setTextColor(getResources().getColor(R.color.orange));
						per3.setTextColor(getResources().getColor(R.color.orange));
						kw3.setTextColor(getResources().getColor(R.color.orange));
						v3.setTextColor(getResources().getColor(R.color.orange));
						a3.setTextColor(getResources().getColor(R.color.orange));	
						efficiency3.setTextColor(getResources().getColor(R.color.orange));
					}	
					if(User.STATUS4!=0)
					{
						//인버터4칸의 정보들은 원래 색으로
						inv4.setTextColor(getResources().getColor(R.color.white));
						cid_num4.setTextColor(getResources().getColor(R.color.white));
						cur_cv4.setTextColor(getResources().getColor(R.color.white));
						cell_v4.setTextColor(getResources().getColor(R.color.white));
						cell_a4.setTextColor(getResources().getColor(R.color.white));
						eff4.setTextColor(getResources().getColor(R.color.white));
						sc_uv4.setTextColor(getResources().getColor(R.color.white));
						sc_v4.setTextColor(getResources().getColor(R.color.white));
						sc_c4.setTextColor(getResources().getColor(R.color.white));
						per4.setTextColor(getResources().getColor(R.color.white));
						kw4.setTextColor(getResources().getColor(R.color.white));
						v4.setTextColor(getResources().getColor(R.color.white));
						a4.setTextColor(getResources().getColor(R.color.white));	
						efficiency4.setTextColor(getResources().getColor(R.color.white));
					}
				}
			}
		});
		
		//인버터가 선택되었을 경우
		inv_8.setOnClickListener(new View.OnClickListener() {
			// Panel 4 handler, gated on STATUS4 and PVC >= 4. With PVC = 3, for example, the
			// condition fails and the tap is ignored.
			@Override

			public void onClick(View v) {
				if(User.STATUS4!=0 && User.PVC>=4)
				{
					//인버터를 선택했음을 저장
					User.current_inv = "4";
					
					// Panels 1 to 3 go white if their status is nonzero, and panel 4 is painted
					// orange last.
					if(User.STATUS!=0)
					{
						//인버터1의 칸에 표신된 정보들을 원래 색으로
						inv1.setTextColor(getResources().getColor(R.color.white));
						cid_num.setTextColor(getResources().getColor(R.color.white));
						cur_cv.setTextColor(getResources().getColor(R.color.white));
						cell_v.setTextColor(getResources().getColor(R.color.white));
						cell_a.setTextColor(getResources().getColor(R.color.white));
						eff.setTextColor(getResources().getColor(R.color.white));
						sc_uv.setTextColor(getResources().getColor(R.color.white));
						sc_v.setTextColor(getResources().getColor(R.color.white));
						sc_c.setTextColor(getResources().getColor(R.color.white));
						per.setTextColor(getResources().getColor(R.color.white));
						kw.setTextColor(getResources().getColor(R.color.white));
						vv.setTextColor(getResources().getColor(R.color.white));
						a.setTextColor(getResources().getColor(R.color.white));
						efficiency.setTextColor(getResources().getColor(R.color.white));

					}					
					if(User.STATUS2!=0)
					{
						//인버터2의 칸에 표신된 정보들은 원래 색으로
						inv2.setTextColor(getResources().getColor(R.color.white));
						cid_num2.setTextColor(getResources().getColor(R.color.white));
						cur_cv2.setTextColor(getResources().getColor(R.color.white));
						cell_v2.setTextColor(getResources().getColor(R.color.white));
						cell_a2.setTextColor(getResources().getColor(R.color.white));
						eff2.setTextColor(getResources().getColor(R.color.white));
						sc_uv2.setTextColor(getResources().getColor(R.color.white));
						sc_v2.setTextColor(getResources().getColor(R.color.white));
						sc_c2.setTextColor(getResources().getColor(R.color.white));
						per2.setTextColor(getResources().getColor(R.color.white));
						kw2.setTextColor(getResources().getColor(R.color.white));
						v2.setTextColor(getResources().getColor(R.color.white));
						a2.setTextColor(getResources().getColor(R.color.white));	
						efficiency2.setTextColor(getResources().getColor(R.color.white));

					}
					
					if(User.STATUS3!=0)
					{
						//인버터3칸의 정보들은 원래 색으로
						inv3.setTextColor(getResources().getColor(R.color.white));
						cid_num3.setTextColor(getResources().getColor(R.color.white));
						cur_cv3.setTextColor(getResources().getColor(R.color.white));
						cell_v3.setTextColor(getResources().getColor(R.color.white));
						cell_a3.setTextColor(getResources().getColor(R.color.white));
						eff3.setTextColor(getResources().getColor(R.color.white));
						sc_uv3.setTextColor(getResources().getColor(R.color.white));
						sc_v3.setTextColor(getResources().getColor(R.color.white));
						sc_c3.setTextColor(getResources().getColor(R.color.white));
						per3.setTextColor(getResources().getColor(R.color.white));
						kw3.setTextColor(getResources().getColor(R.color.white));
						v3.setTextColor(getResources().getColor(R.color.white));
						a3.setTextColor(getResources().getColor(R.color.white));	
						efficiency3.setTextColor(getResources().getColor(R.color.white));
					}	
					if(User.STATUS4!=0)
					{
						//인버터4칸의 정보들의 색들을 주황색으로
						inv4.setTextColor(getResources().getColor(R.color.orange));
						cid_num4.setTextColor(getResources().getColor(R.color.orange));
						cur_cv4.setTextColor(getResources().getColor(R.color.orange));
						cell_v4.setTextColor(getResources().getColor(R.color.orange));
						cell_a4.setTextColor(getResources().getColor(R.color.orange));
						eff4.setTextColor(getResources().getColor(R.color.orange));
						sc_uv4.setTextColor(getResources().getColor(R.color.orange));
						sc_v4.setTextColor(getResources().getColor(R.color.orange));
						sc_c4.setTextColor(getResources().getColor(R.color.orange));
						per4.setTextColor(getResources().getColor(R.color.orange));
						kw4.setTextColor(getResources().getColor(R.color.orange));
						v4.setTextColor(getResources().getColor(R.color.orange));
						a4.setTextColor(getResources().getColor(R.color.orange));	
						efficiency4.setTextColor(getResources().getColor(R.color.orange));
				
					}
								
				}				
			}
		});

		//통계정보 버튼을 누르면 
		Button statistics_info = (Button) findViewById(R.id.statistics_info);
		statistics_info.setOnClickListener(new View.OnClickListener() {
			// Compares with equals, so current_inv has to hold a String. "0" means no panel has
			// been picked yet, and a toast asks for one instead of leaving.
			@Override
			public void onClick(View v) {
				//인버터 선택 안했을때
				if(User.current_inv.equals("0"))
					Toast.makeText(getApplicationContext(), "인버터를 선택해주세요.", Toast.LENGTH_SHORT).show(); 
				else
				{
					//통계 정보화면으로
					flag=1;
					// flag was raised just before this line, so any timer runnable that reaches
					// the UI thread after this handler skips UpdateText.
					Intent intent = new Intent(monitoring.this, statistics_info_page.class);
					// Three request/reply exchanges with arguments 1, 2 and 3, each receive called
					// straight after its send. The extras below are read from User only after all
					// three have returned, so the intent carries the User values as they stand at
					// that point.
					socketListener.send_REQREP(1); //소켓리스너로 보냄
					socketListener.receive_ACKRRP(1); //소켓리스너로 부터 받음					
					socketListener.send_REQREP(2); //소켓리스너로 보냄
					socketListener.receive_ACKRRP(2); //소켓리스너로 부터 받음					
					socketListener.send_REQREP(3); //소켓리스너로 보냄
					socketListener.receive_ACKRRP(3); //소켓리스너로 부터 받음					

					// Day series, indexes 0 through 23, with five values each (pv, grid, hz, pf,
					// energy): 120 extras. statistics_info_page must read them back under exactly
					// these key names.
					intent.putExtra("d_pv0",User.d_pv0);
					intent.putExtra("d_grid0",User.d_grid0);
					intent.putExtra("d_hz0",User.d_hz0);
					intent.putExtra("d_pf0",User.d_pf0);
					intent.putExtra("d_energy0",User.d_energy0);
					intent.putExtra("d_pv1",User.d_pv1);
					intent.putExtra("d_grid1",User.d_grid1);
					intent.putExtra("d_hz1",User.d_hz1);
					intent.putExtra("d_pf1",User.d_pf1);
					intent.putExtra("d_energy1",User.d_energy1);
					intent.putExtra("d_pv2",User.d_pv2);
					intent.putExtra("d_grid2",User.d_grid2);
					intent.putExtra("d_hz2",User.d_hz2);
					intent.putExtra("d_pf2",User.d_pf2);
					intent.putExtra("d_energy2",User.d_energy2);
					intent.putExtra("d_pv3",User.d_pv3);
					intent.putExtra("d_grid3",User.d_grid3);
					intent.putExtra("d_hz3",User.d_hz3);
					intent.putExtra("d_pf3",User.d_pf3);
					intent.putExtra("d_energy3",User.d_energy3);
					intent.putExtra("d_pv4",User.d_pv4);
					intent.putExtra("d_grid4",User.d_grid4);
					intent.putExtra("d_hz4",User.d_hz4);
					intent.putExtra("d_pf4",User.d_pf4);
					intent.putExtra("d_energy4",User.d_energy4);
					intent.putExtra("d_pv5",User.d_pv5);
					intent.putExtra("d_grid5",User.d_grid5);
					intent.putExtra("d_hz5",User.d_hz5);
					intent.putExtra("d_pf5",User.d_pf5);
					intent.putExtra("d_energy5",User.d_energy5);
					intent.putExtra("d_pv6",User.d_pv6);
					intent.putExtra("d_grid6",User.d_grid6);
					intent.putExtra("d_hz6",User.d_hz6);
					intent.putExtra("d_pf6",User.d_pf6);
					intent.putExtra("d_energy6",User.d_energy6);
					intent.putExtra("d_pv7",User.d_pv7);
					intent.putExtra("d_grid7",User.d_grid7);
					intent.putExtra("d_hz7",User.d_hz7);
					intent.putExtra("d_pf7",User.d_pf7);
					intent.putExtra("d_energy7",User.d_energy7);
					intent.putExtra("d_pv8",User.d_pv8);
					intent.putExtra("d_grid8",User.d_grid8);
					intent.putExtra("d_hz8",User.d_hz8);
					intent.putExtra("d_pf8",User.d_pf8);
					intent.putExtra("d_energy8",User.d_energy8);
					intent.putExtra("d_pv9",User.d_pv9);
					intent.putExtra("d_grid9",User.d_grid9);
					intent.putExtra("d_hz9",User.d_hz9);
					intent.putExtra("d_pf9",User.d_pf9);
					intent.putExtra("d_energy9",User.d_energy9);
					intent.putExtra("d_pv10",User.d_pv10);
					intent.putExtra("d_grid10",User.d_grid10);
					intent.putExtra("d_hz10",User.d_hz10);
					intent.putExtra("d_pf10",User.d_pf10);
					intent.putExtra("d_energy10",User.d_energy10);
					intent.putExtra("d_pv11",User.d_pv11);
					intent.putExtra("d_grid11",User.d_grid11);
					intent.putExtra("d_hz11",User.d_hz11);
					intent.putExtra("d_pf11",User.d_pf11);
					intent.putExtra("d_energy11",User.d_energy11);
					intent.putExtra("d_pv12",User.d_pv12);
					intent.putExtra("d_grid12",User.d_grid12);
					intent.putExtra("d_hz12",User.d_hz12);
					intent.putExtra("d_pf12",User.d_pf12);
					intent.putExtra("d_energy12",User.d_energy12);
					intent.putExtra("d_pv13",User.d_pv13);
					intent.putExtra("d_grid13",User.d_grid13);
					intent.putExtra("d_hz13",User.d_hz13);
					intent.putExtra("d_pf13",User.d_pf13);
					intent.putExtra("d_energy13",User.d_energy13);
					intent.putExtra("d_pv14",User.d_pv14);
					intent.putExtra("d_grid14",User.d_grid14);
					intent.putExtra("d_hz14",User.d_hz14);
					intent.putExtra("d_pf14",User.d_pf14);
					intent.putExtra("d_energy14",User.d_energy14);
					intent.putExtra("d_pv15",User.d_pv15);
					intent.putExtra("d_grid15",User.d_grid15);
					intent.putExtra("d_hz15",User.d_hz15);
					intent.putExtra("d_pf15",User.d_pf15);
					intent.putExtra("d_energy15",User.d_energy15);
					intent.putExtra("d_pv16",User.d_pv16);
					intent.putExtra("d_grid16",User.d_grid16);
					intent.putExtra("d_hz16",User.d_hz16);
					intent.putExtra("d_pf16",User.d_pf16);
					intent.putExtra("d_energy16",User.d_energy16);
					intent.putExtra("d_pv17",User.d_pv17);
					intent.putExtra("d_grid17",User.d_grid17);
					intent.putExtra("d_hz17",User.d_hz17);
					intent.putExtra("d_pf17",User.d_pf17);
					intent.putExtra("d_energy17",User.d_energy17);
					intent.putExtra("d_pv18",User.d_pv18);
					intent.putExtra("d_grid18",User.d_grid18);
					intent.putExtra("d_hz18",User.d_hz18);
					intent.putExtra("d_pf18",User.d_pf18);
					intent.putExtra("d_energy18",User.d_energy18);
					intent.putExtra("d_pv19",User.d_pv19);
					intent.putExtra("d_grid19",User.d_grid19);
					intent.putExtra("d_hz19",User.d_hz19);
					intent.putExtra("d_pf19",User.d_pf19);
					intent.putExtra("d_energy19",User.d_energy19);
					intent.putExtra("d_pv20",User.d_pv20);
					intent.putExtra("d_grid20",User.d_grid20);
					intent.putExtra("d_hz20",User.d_hz20);
					intent.putExtra("d_pf20",User.d_pf20);
					intent.putExtra("d_energy20",User.d_energy20);
					intent.putExtra("d_pv21",User.d_pv21);
					intent.putExtra("d_grid21",User.d_grid21);
					intent.putExtra("d_hz21",User.d_hz21);
					intent.putExtra("d_pf21",User.d_pf21);
					intent.putExtra("d_energy21",User.d_energy21);
					intent.putExtra("d_pv22",User.d_pv22);
					intent.putExtra("d_grid22",User.d_grid22);
					intent.putExtra("d_hz22",User.d_hz22);
					intent.putExtra("d_pf22",User.d_pf22);
					intent.putExtra("d_energy22",User.d_energy22);
					intent.putExtra("d_pv23",User.d_pv23);
					intent.putExtra("d_grid23",User.d_grid23);
					intent.putExtra("d_hz23",User.d_hz23);
					intent.putExtra("d_pf23",User.d_pf23);
					intent.putExtra("d_energy23",User.d_energy23);
					
					// Month series, indexes 1 through 31, five values each: 155 extras. Unlike the
					// day series there is no index 0.
					intent.putExtra("m_pv1",User.m_pv1);
					intent.putExtra("m_grid1",User.m_grid1);
					intent.putExtra("m_hz1",User.m_hz1);
					intent.putExtra("m_pf1",User.m_pf1);
					intent.putExtra("m_energy1",User.m_energy1);
					intent.putExtra("m_pv2",User.m_pv2);
					intent.putExtra("m_grid2",User.m_grid2);
					intent.putExtra("m_hz2",User.m_hz2);
					intent.putExtra("m_pf2",User.m_pf2);
					intent.putExtra("m_energy2",User.m_energy2);
					intent.putExtra("m_pv3",User.m_pv3);
					intent.putExtra("m_grid3",User.m_grid3);
					intent.putExtra("m_hz3",User.m_hz3);
					intent.putExtra("m_pf3",User.m_pf3);
					intent.putExtra("m_energy3",User.m_energy3);
					intent.putExtra("m_pv4",User.m_pv4);
					intent.putExtra("m_grid4",User.m_grid4);
					intent.putExtra("m_hz4",User.m_hz4);
					intent.putExtra("m_pf4",User.m_pf4);
					intent.putExtra("m_energy4",User.m_energy4);
					intent.putExtra("m_pv5",User.m_pv5);
					intent.putExtra("m_grid5",User.m_grid5);
					intent.putExtra("m_hz5",User.m_hz5);
					intent.putExtra("m_pf5",User.m_pf5);
					intent.putExtra("m_energy5",User.m_energy5);
					intent.putExtra("m_pv6",User.m_pv6);
					intent.putExtra("m_grid6",User.m_grid6);
					intent.putExtra("m_hz6",User.m_hz6);
					intent.putExtra("m_pf6",User.m_pf6);
					intent.putExtra("m_energy6",User.m_energy6);
					intent.putExtra("m_pv7",User.m_pv7);
					intent.putExtra("m_grid7",User.m_grid7);
					intent.putExtra("m_hz7",User.m_hz7);
					intent.putExtra("m_pf7",User.m_pf7);
					intent.putExtra("m_energy7",User.m_energy7);
					intent.putExtra("m_pv8",User.m_pv8);
					intent.putExtra("m_grid8",User.m_grid8);
					intent.putExtra("m_hz8",User.m_hz8);
					intent.putExtra("m_pf8",User.m_pf8);
					intent.putExtra("m_energy8",User.m_energy8);
					intent.putExtra("m_pv9",User.m_pv9);
					intent.putExtra("m_grid9",User.m_grid9);
					intent.putExtra("m_hz9",User.m_hz9);
					intent.putExtra("m_pf9",User.m_pf9);
					intent.putExtra("m_energy9",User.m_energy9);
					intent.putExtra("m_pv10",User.m_pv10);
					intent.putExtra("m_grid10",User.m_grid10);
					intent.putExtra("m_hz10",User.m_hz10);
					intent.putExtra("m_pf10",User.m_pf10);
					intent.putExtra("m_energy10",User.m_energy10);
					intent.putExtra("m_pv11",User.m_pv11);
					intent.putExtra("m_grid11",User.m_grid11);
					intent.putExtra("m_hz11",User.m_hz11);
					intent.putExtra("m_pf11",User.m_pf11);
					intent.putExtra("m_energy11",User.m_energy11);
					intent.putExtra("m_pv12",User.m_pv12);
					intent.putExtra("m_grid12",User.m_grid12);
					intent.putExtra("m_hz12",User.m_hz12);
					intent.putExtra("m_pf12",User.m_pf12);
					intent.putExtra("m_energy12",User.m_energy12);
					intent.putExtra("m_pv13",User.m_pv13);
					intent.putExtra("m_grid13",User.m_grid13);
					intent.putExtra("m_hz13",User.m_hz13);
					intent.putExtra("m_pf13",User.m_pf13);
					intent.putExtra("m_energy13",User.m_energy13);
					intent.putExtra("m_pv14",User.m_pv14);
					intent.putExtra("m_grid14",User.m_grid14);
					intent.putExtra("m_hz14",User.m_hz14);
					intent.putExtra("m_pf14",User.m_pf14);
					intent.putExtra("m_energy14",User.m_energy14);
					intent.putExtra("m_pv15",User.m_pv15);
					intent.putExtra("m_grid15",User.m_grid15);
					intent.putExtra("m_hz15",User.m_hz15);
					intent.putExtra("m_pf15",User.m_pf15);
					intent.putExtra("m_energy15",User.m_energy15);
					intent.putExtra("m_pv16",User.m_pv16);
					intent.putExtra("m_grid16",User.m_grid16);
					intent.putExtra("m_hz16",User.m_hz16);
					intent.putExtra("m_pf16",User.m_pf16);
					intent.putExtra("m_energy16",User.m_energy16);
					intent.putExtra("m_pv17",User.m_pv17);
					intent.putExtra("m_grid17",User.m_grid17);
					intent.putExtra("m_hz17",User.m_hz17);
					intent.putExtra("m_pf17",User.m_pf17);
					intent.putExtra("m_energy17",User.m_energy17);
					intent.putExtra("m_pv18",User.m_pv18);
					intent.putExtra("m_grid18",User.m_grid18);
					intent.putExtra("m_hz18",User.m_hz18);
					intent.putExtra("m_pf18",User.m_pf18);
					intent.putExtra("m_energy18",User.m_energy18);
					intent.putExtra("m_pv19",User.m_pv19);
					intent.putExtra("m_grid19",User.m_grid19);
					intent.putExtra("m_hz19",User.m_hz19);
					intent.putExtra("m_pf19",User.m_pf19);
					intent.putExtra("m_energy19",User.m_energy19);
					intent.putExtra("m_pv20",User.m_pv20);
					intent.putExtra("m_grid20",User.m_grid20);
					intent.putExtra("m_hz20",User.m_hz20);
					intent.putExtra("m_pf20",User.m_pf20);
					intent.putExtra("m_energy20",User.m_energy20);
					intent.putExtra("m_pv21",User.m_pv21);
					intent.putExtra("m_grid21",User.m_grid21);
					intent.putExtra("m_hz21",User.m_hz21);
					intent.putExtra("m_pf21",User.m_pf21);
					intent.putExtra("m_energy21",User.m_energy21);
					intent.putExtra("m_pv22",User.m_pv22);
					intent.putExtra("m_grid22",User.m_grid22);
					intent.putExtra("m_hz22",User.m_hz22);
					intent.putExtra("m_pf22",User.m_pf22);
					intent.putExtra("m_energy22",User.m_energy22);
					intent.putExtra("m_pv23",User.m_pv23);
					intent.putExtra("m_grid23",User.m_grid23);
					intent.putExtra("m_hz23",User.m_hz23);
					intent.putExtra("m_pf23",User.m_pf23);
					intent.putExtra("m_energy23",User.m_energy23);
					intent.putExtra("m_pv24",User.m_pv24);
					intent.putExtra("m_grid24",User.m_grid24);
					intent.putExtra("m_hz24",User.m_hz24);
					intent.putExtra("m_pf24",User.m_pf24);
					intent.putExtra("m_energy24",User.m_energy24);
					intent.putExtra("m_pv25",User.m_pv25);
					intent.putExtra("m_grid25",User.m_grid25);
					intent.putExtra("m_hz25",User.m_hz25);
					intent.putExtra("m_pf25",User.m_pf25);
					intent.putExtra("m_energy25",User.m_energy25);
					intent.putExtra("m_pv26",User.m_pv26);
					intent.putExtra("m_grid26",User.m_grid26);
					intent.putExtra("m_hz26",User.m_hz26);
					intent.putExtra("m_pf26",User.m_pf26);
					intent.putExtra("m_energy26",User.m_energy26);
					intent.putExtra("m_pv27",User.m_pv27);
					intent.putExtra("m_grid27",User.m_grid27);
					intent.putExtra("m_hz27",User.m_hz27);
					intent.putExtra("m_pf27",User.m_pf27);
					intent.putExtra("m_energy27",User.m_energy27);
					intent.putExtra("m_pv28",User.m_pv28);
					intent.putExtra("m_grid28",User.m_grid28);
					intent.putExtra("m_hz28",User.m_hz28);
					intent.putExtra("m_pf28",User.m_pf28);
					intent.putExtra("m_energy28",User.m_energy28);
					intent.putExtra("m_pv29",User.m_pv29);
					intent.putExtra("m_grid29",User.m_grid29);
					intent.putExtra("m_hz29",User.m_hz29);
					intent.putExtra("m_pf29",User.m_pf29);
					intent.putExtra("m_energy29",User.m_energy29);
					intent.putExtra("m_pv30",User.m_pv30);
					intent.putExtra("m_grid30",User.m_grid30);
					intent.putExtra("m_hz30",User.m_hz30);
					intent.putExtra("m_pf30",User.m_pf30);
					intent.putExtra("m_energy30",User.m_energy30);
					intent.putExtra("m_pv31",User.m_pv31);
					intent.putExtra("m_grid31",User.m_grid31);
					intent.putExtra("m_hz31",User.m_hz31);
					intent.putExtra("m_pf31",User.m_pf31);
					intent.putExtra("m_energy31",User.m_energy31);
					
					// Year series, indexes 1 through 12, five values each: 60 extras.
					intent.putExtra("y_pv1",User.y_pv1);
					intent.putExtra("y_grid1",User.y_grid1);
					intent.putExtra("y_hz1",User.y_hz1);
					intent.putExtra("y_pf1",User.y_pf1);
					intent.putExtra("y_energy1",User.y_energy1);
					intent.putExtra("y_pv2",User.y_pv2);
					intent.putExtra("y_grid2",User.y_grid2);
					intent.putExtra("y_hz2",User.y_hz2);
					intent.putExtra("y_pf2",User.y_pf2);
					intent.putExtra("y_energy2",User.y_energy2);
					intent.putExtra("y_pv3",User.y_pv3);
					intent.putExtra("y_grid3",User.y_grid3);
					intent.putExtra("y_hz3",User.y_hz3);
					intent.putExtra("y_pf3",User.y_pf3);
					intent.putExtra("y_energy3",User.y_energy3);
					intent.putExtra("y_pv4",User.y_pv4);
					intent.putExtra("y_grid4",User.y_grid4);
					intent.putExtra("y_hz4",User.y_hz4);
					intent.putExtra("y_pf4",User.y_pf4);
					intent.putExtra("y_energy4",User.y_energy4);
					intent.putExtra("y_pv5",User.y_pv5);
					intent.putExtra("y_grid5",User.y_grid5);
					intent.putExtra("y_hz5",User.y_hz5);
					intent.putExtra("y_pf5",User.y_pf5);
					intent.putExtra("y_energy5",User.y_energy5);
					intent.putExtra("y_pv6",User.y_pv6);
					intent.putExtra("y_grid6",User.y_grid6);
					intent.putExtra("y_hz6",User.y_hz6);
					intent.putExtra("y_pf6",User.y_pf6);
					intent.putExtra("y_energy6",User.y_energy6);
					intent.putExtra("y_pv7",User.y_pv7);
					intent.putExtra("y_grid7",User.y_grid7);
					intent.putExtra("y_hz7",User.y_hz7);
					intent.putExtra("y_pf7",User.y_pf7);
					intent.putExtra("y_energy7",User.y_energy7);
					intent.putExtra("y_pv8",User.y_pv8);
					intent.putExtra("y_grid8",User.y_grid8);
					intent.putExtra("y_hz8",User.y_hz8);
					intent.putExtra("y_pf8",User.y_pf8);
					intent.putExtra("y_energy8",User.y_energy8);
					intent.putExtra("y_pv9",User.y_pv9);
					intent.putExtra("y_grid9",User.y_grid9);
					intent.putExtra("y_hz9",User.y_hz9);
					intent.putExtra("y_pf9",User.y_pf9);
					intent.putExtra("y_energy9",User.y_energy9);
					intent.putExtra("y_pv10",User.y_pv10);
					intent.putExtra("y_grid10",User.y_grid10);
					intent.putExtra("y_hz10",User.y_hz10);
					intent.putExtra("y_pf10",User.y_pf10);
					intent.putExtra("y_energy10",User.y_energy10);
					intent.putExtra("y_pv11",User.y_pv11);
					intent.putExtra("y_grid11",User.y_grid11);
					intent.putExtra("y_hz11",User.y_hz11);
					intent.putExtra("y_pf11",User.y_pf11);
					intent.putExtra("y_energy11",User.y_energy11);
					intent.putExtra("y_pv12",User.y_pv12);
					intent.putExtra("y_grid12",User.y_grid12);
					intent.putExtra("y_hz12",User.y_hz12);
					intent.putExtra("y_pf12",User.y_pf12);
					intent.putExtra("y_energy12",User.y_energy12);




					// The extras are complete before startActivity, and finish follows so this
					// screen leaves the back stack. Its onDestroy then cancels the timer.
					startActivity(intent); //액티비티를 실행시킴
					finish(); //화면종료
				}
				
			}	
		});




		//설정버튼을 누르면
		Button set = (Button) findViewById(R.id.set);
		set.setOnClickListener(new View.OnClickListener() {
			// Opens the settings page without a selection check or socket exchange. current_inv is
			// left as it is.
			@Override
			public void onClick(View v) {	
				//설정 정보화면으로
				flag=1;
				// flag was set to 1 just above, so timer runs still pending skip their exchange
				// while the activity winds down.
				Intent intent = new Intent(monitoring.this, set_page.class);
				startActivity(intent); //액티비티를 실행시킴
				finish(); //화면종료
			}	
		});
		//상태확인 버튼을 누르면
		Button user_inform = (Button) findViewById(R.id.state_check);
		user_inform.setOnClickListener(new View.OnClickListener() {
			// Needs a selected inverter, like the statistics button. It runs one REQSDA/ACKRSD
			// exchange, the same pair UpdateText uses, before building the intent, so
			// state_check_page starts only after receive_ACKRSD returns.
			@Override
			public void onClick(View v) {
				if(User.current_inv.equals("0"))
					Toast.makeText(getApplicationContext(), "인버터를 선택해주세요.", Toast.LENGTH_SHORT).show(); 
				else
				{
					//상태확인 정보화면으로
					flag=1;
					socketListener.send_REQSDA(); //소켓리스너로 보냄
					socketListener.receive_ACKRSD(); //소켓리스너로 부터 받음					
					Intent intent = new Intent(monitoring.this, state_check_page.class);

					startActivity(intent); //액티비티를 실행시킴
					finish(); //화면종료
				}
			}	
		});
		
		//메인버튼을 누르면
		Button main = (Button) findViewById(R.id.main);
		main.setOnClickListener(new View.OnClickListener() {
			// Returns to Main with four User identity fields as extras. No selection is required
			// here.
			@Override
			public void onClick(View v) {			//메인화면으로
				flag=1;
				Intent i = new Intent(monitoring.this, Main.class);
				
				// The key names usr_name, mfg_name, ser_no and pvc_cap must match what Main reads.
				i.putExtra("usr_name", User.USR_NAME);		
				i.putExtra("mfg_name", User.MFG_NAME);
				i.putExtra("ser_no", User.SER_NO);
				i.putExtra("pvc_cap", User.PVC_CAP);
				
				startActivity(i); //액티비티 실행
				finish(); //화면종료
			}	
		});
		
		// The date view stays empty until the first timer run, which comes almost at once because
		// StartTimer uses an initial delay of 0.
		mdate = (TextView) findViewById(R.id.date);
		getIntent();
		

		// The two averages are written once here, in white. Nothing in this class rewrites them
		// later.
		sc_uv_ave = (TextView) findViewById(R.id.sc_uv_ave);
		sc_uv_ave.setTextColor(white);
		sc_uv_ave.setText(User.SC_UV_AVE);
		ef_percent = (TextView) findViewById(R.id.ef_percent);
		ef_percent.setTextColor(white);
		ef_percent.setText(User.EF_PERCENT_AVE);
		
		// Slot n is filled only when PVC >= n. If its status is nonzero it is first painted white,
		// then given its CID and readings. Slots above PVC are skipped here and hidden further
		// down.
		if(User.PVC>0)
		{
			
			if(User.STATUS!=0)
			{
				//인버터1의 칸에 표신된 정보들 원래 색으로
				inverter1.setTextColor(white);
				cur_cv.setTextColor(white);
				cell_v.setTextColor(white);
				cell_a.setTextColor(white);
				eff.setTextColor(white);
				cid_num.setTextColor(white);
				kw.setTextColor(white);
				vv.setTextColor(white);
				a.setTextColor(white);
				per.setTextColor(white);
				
				sc_uv.setTextColor(white);
				sc_v.setTextColor(white);
				sc_c.setTextColor(white);
				efficiency.setTextColor(white);
			}
			
			// Each byte of the 32-bit CID is shifted down and masked to 0..255, then printed as
			// two zero-padded lowercase hex digits. For example, CID 0x1A2B3C4D gives "0x1a2b3c4d"
			// and CID 10 gives "0x0000000a". The mask also drops the sign bits that >>24 copies in
			// for a negative CID, so the result is always eight digits.
			cid_num.setText(String.format("0x%02x%02x%02x%02x", ((User.CID >>24) &0xFF), ((User.CID >>16) &0xFF), ((User.CID >>8) &0xFF),(User.CID &0xFF)));
			// Slot 1 readings come from the unsuffixed User fields. Slots 2 to 4 use the _2, _3
			// and _4 names.
			sc_uv.setText(User.SC_UV);
			sc_v.setText(User.SC_V);
			sc_c.setText(User.SC_C);
			efficiency.setText(User.EF_PERCENT);
		}
		if(User.PVC>1)
		{	
			
			if(User.STATUS2!=0)
			{
				//인버터2의 칸에 표신된 정보들 원래 색으로
				inverter2.setTextColor(white);
				cur_cv2.setTextColor(white);
				cell_v2.setTextColor(white);
				cell_a2.setTextColor(white);
				eff2.setTextColor(white);
				cid_num2.setTextColor(white);
				kw2.setTextColor(white);
				v2.setTextColor(white);
				a2.setTextColor(white);
				per2.setTextColor(white);
				
				sc_uv2.setTextColor(white);
				sc_v2.setTextColor(white);
				sc_c2.setTextColor(white);
				efficiency2.setTextColor(white);
			}
			
			// Same formatting as slot 1, applied to CID2. The four readings come from the _2
			// fields.
			cid_num2.setText(String.format("0x%02x%02x%02x%02x", ((User.CID2 >>24) &0xFF), ((User.CID2 >>16) &0xFF), ((User.CID2 >>8) &0xFF),(User.CID2 &0xFF)));
			sc_uv2.setText(User.SC_UV_2);
			sc_c2.setText(User.SC_C_2);
			sc_v2.setText(User.SC_V_2);
			efficiency2.setText(User.EF_PERCENT_2);
		}
		if(User.PVC>2)
		{
		
			if(User.STATUS3!=0)
			{
				//인버터3의 칸에 표신된 정보들 원래 색으로
				inverter3.setTextColor(white);
				cur_cv3.setTextColor(white);
				cell_v3.setTextColor(white);
				cell_a3.setTextColor(white);
				eff3.setTextColor(white);
				cid_num3.setTextColor(white);
				sc_uv3.setTextColor(white);
				sc_v3.setTextColor(white);
				sc_c3.setTextColor(white);
				efficiency3.setTextColor(white);
				kw3.setTextColor(white);
				v3.setTextColor(white);
				a3.setTextColor(white);
				per3.setTextColor(white);
				
			}
			
			// Slot 3: CID3 and the _3 fields.
			cid_num3.setText(String.format("0x%02x%02x%02x%02x", ((User.CID3 >>24) &0xFF), ((User.CID3 >>16) &0xFF), ((User.CID3 >>8) &0xFF),(User.CID3 &0xFF)));
			sc_uv3.setText(User.SC_UV_3);
			sc_v3.setText(User.SC_V_3);
			sc_c3.setText(User.SC_C_3);
			efficiency3.setText(User.EF_PERCENT_3);
		}
		if(User.PVC>3)
		{
			
			if(User.STATUS4!=0)
			{
				//인버터4의 칸에 표신된 정보들 원래 색으로
				inverter4.setTextColor(white);
				cur_cv4.setTextColor(white);
				cell_v4.setTextColor(white);
				cell_a4.setTextColor(white);
				eff4.setTextColor(white);
				cid_num4.setTextColor(white);
				sc_uv4.setTextColor(white);
				sc_v4.setTextColor(white);
				sc_c4.setTextColor(white);
				efficiency4.setTextColor(white);
				kw4.setTextColor(white);
				v4.setTextColor(white);
				a4.setTextColor(white);
				per4.setTextColor(white);
				
			}
			// Slot 4: CID4 and the _4 fields.
			cid_num4.setText(String.format("0x%02x%02x%02x%02x", ((User.CID4 >>24) &0xFF), ((User.CID4 >>16) &0xFF), ((User.CID4 >>8) &0xFF),(User.CID4 &0xFF)));
			sc_uv4.setText(User.SC_UV_4);
			sc_v4.setText(User.SC_V_4);
			sc_c4.setText(User.SC_C_4);
			efficiency4.setText(User.EF_PERCENT_4);
		}

		// The remembered selection is painted orange after the white pass above, so the orange
		// wins. Reversing the two passes would leave every panel white after a return to this
		// screen. current_inv "0" matches no branch and leaves all panels uncolored here.
		if(User.current_inv.equals("1"))
		{
			//선택된 인버터1의 칸에 표신된 정보들 주황색으로
			inverter1.setTextColor(orange);
			cid_num.setTextColor(orange);
			cur_cv.setTextColor(orange);
			cell_v.setTextColor(orange);
			cell_a.setTextColor(orange);
			eff.setTextColor(orange);
			kw.setTextColor(orange);
			vv.setTextColor(orange);
			a.setTextColor(orange);
			per.setTextColor(orange);
			
			sc_uv.setTextColor(orange);
			sc_v.setTextColor(orange);
			sc_c.setTextColor(orange);
			efficiency.setTextColor(orange);
		}
		else if (User.current_inv.equals("2"))
		{
		//선택된 인버터2의 칸에 표신된 정보들 주황색으로
			inverter2.setTextColor(orange);
			cid_num2.setTextColor(orange);
			cur_cv2.setTextColor(orange);
			cell_v2.setTextColor(orange);
			cell_a2.setTextColor(orange);
			eff2.setTextColor(orange);
			kw2.setTextColor(orange);
			v2.setTextColor(orange);
			a2.setTextColor(orange);
			per2.setTextColor(orange);
			
			sc_uv2.setTextColor(orange);
			sc_v2.setTextColor(orange);
			sc_c2.setTextColor(orange);
			efficiency2.setTextColor(orange);
		}
		else if (User.current_inv.equals("3"))
		{
	
			//선택된 인버터3의 칸에 표신된 정보들 주황색으로
			inverter3.setTextColor(orange);
			cid_num3.setTextColor(orange);
			cur_cv3.setTextColor(orange);
			cell_v3.setTextColor(orange);
			cell_a3.setTextColor(orange);
			eff3.setTextColor(orange);
			sc_uv3.setTextColor(orange);
			sc_v3.setTextColor(orange);
			sc_c3.setTextColor(orange);
			efficiency3.setTextColor(orange);
			kw3.setTextColor(orange);
			v3.setTextColor(orange);
			a3.setTextColor(orange);
			per3.setTextColor(orange);
		}
		else if (User.current_inv.equals("4"))
		{
			//선택된 인버터4의 칸에 표신된 정보들 주황색으로
			inverter4.setTextColor(orange);
			cid_num4.setTextColor(orange);
			cur_cv4.setTextColor(orange);
			cell_v4.setTextColor(orange);
			cell_a4.setTextColor(orange);
			eff4.setTextColor(orange);
			sc_uv4.setTextColor(orange);
			sc_v4.setTextColor(orange);
			sc_c4.setTextColor(orange);
			efficiency4.setTextColor(orange);
			kw4.setTextColor(orange);
			v4.setTextColor(orange);
			a4.setTextColor(orange);
			per4.setTextColor(orange);
		}
		// Unregistered slots are hidden from the top down by independent checks. With PVC = 2,
		// both the PVC < 4 and PVC < 3 blocks run, so slots 3 and 4 show only the gray "미등록"
		// label. With PVC = 0, all four blocks run.
		if(User.PVC < 4){
			inverter4.setVisibility(View.GONE);
			cid_num4.setVisibility(View.GONE);
			cur_cv4.setVisibility(View.GONE);
			cell_v4.setVisibility(View.GONE);
			cell_a4.setVisibility(View.GONE);
			eff4.setVisibility(View.GONE);
			sc_uv4.setVisibility(View.GONE);
			sc_v4.setVisibility(View.GONE);
			sc_c4.setVisibility(View.GONE);
			efficiency4.setVisibility(View.GONE);
			kw4.setVisibility(View.GONE);
			v4.setVisibility(View.GONE);
			a4.setVisibility(View.GONE);
			per4.setVisibility(View.GONE);
			no4.setText("미등록");
			// The one-argument setTextSize takes scaled pixels, so 50 means 50sp.
			no4.setTextSize(50);
			no4.setTextColor(gray);
			no4.setGravity(Gravity.CENTER);
		}
		if(User.PVC < 3){
			inverter3.setVisibility(View.GONE);
			cid_num3.setVisibility(View.GONE);
			cur_cv3.setVisibility(View.GONE);
			cell_v3.setVisibility(View.GONE);
			cell_a3.setVisibility(View.GONE);
			eff3.setVisibility(View.GONE);
			sc_uv3.setVisibility(View.GONE);
			sc_v3.setVisibility(View.GONE);
			sc_c3.setVisibility(View.GONE);
			efficiency3.setVisibility(View.GONE);
			kw3.setVisibility(View.GONE);
			v3.setVisibility(View.GONE);
			a3.setVisibility(View.GONE);
			per3.setVisibility(View.GONE);
			no3.setText("미등록");
			no3.setTextSize(50);
			no3.setTextColor(gray);
			no3.setGravity(Gravity.CENTER);
		}
		if(User.PVC < 2){
			inverter2.setVisibility(View.GONE);
			cid_num2.setVisibility(View.GONE);
			cur_cv2.setVisibility(View.GONE);
			cell_v2.setVisibility(View.GONE);
			cell_a2.setVisibility(View.GONE);
			eff2.setVisibility(View.GONE);
			sc_uv2.setVisibility(View.GONE);
			sc_v2.setVisibility(View.GONE);
			sc_c2.setVisibility(View.GONE);
			efficiency2.setVisibility(View.GONE);
			kw2.setVisibility(View.GONE);
			v2.setVisibility(View.GONE);
			a2.setVisibility(View.GONE);
			per2.setVisibility(View.GONE);
			no2.setText("미등록");
			no2.setTextSize(50);
			no2.setTextColor(gray);
			no2.setGravity(Gravity.CENTER);
		}
		
		// Any PVC below 1, including 0 or a negative value, hides slot 1 as well.
		if(User.PVC < 1){
		
			inverter1.setVisibility(View.GONE);
			cid_num.setVisibility(View.GONE);
			cur_cv.setVisibility(View.GONE);
			cell_v.setVisibility(View.GONE);
			cell_a.setVisibility(View.GONE);
			eff.setVisibility(View.GONE);
			sc_uv.setVisibility(View.GONE);
			sc_v.setVisibility(View.GONE);
			sc_c.setVisibility(View.GONE);
			efficiency.setVisibility(View.GONE);
			kw.setVisibility(View.GONE);
			vv.setVisibility(View.GONE);
			a.setVisibility(View.GONE);
			per.setVisibility(View.GONE);
			no1.setText("미등록");
			no1.setTextSize(50);
			no1.setTextColor(gray);
			no1.setGravity(Gravity.CENTER);
			}


		//1초가 지나면 업데이트텍스트 메소드 수행 시간을 위한 코드
		MyTimerCallBack = new TimerTask(){
			// Runs on the Timer's background thread, where views must not be touched. The work is
			// therefore wrapped in a Runnable and posted to the UI thread.
			@Override
			public void run()
			{
				// One runnable instance shared by the three posts below. The flag check happens
				// when each post runs, not when it is queued.
				Runnable timerAction = new Runnable(){
					public void run()
					{
						//다른 화면으로 이동 중이 아니면 갱신
						if(flag==0)
							UpdateText();
					}
				}; // end of Runnable

				//실시간 시간 출력을 위해 수행시점 설정하는부분
				mdate.post(timerAction);
				// Each post queues its own run of timerAction on the UI thread. With flag at 0,
				// one tick can call UpdateText up to three times, each with its own REQSDA/ACKRSD
				// exchange.
				sc_uv.post(timerAction);
				// sc_uv in the line above is the local from onCreate, which is slot 1's view, not
				// the field of that name.
				sc_uv_ave.post(timerAction);

			}// end of run
		}; // end of TimerTask
		// The status refresh and the clock run once per second.
		StartTimer(1);
	}
	
	/**
	 * Schedules MyTimerCallBack on a new Timer with no initial delay and a period of 1000 * sec
	 * milliseconds, so sec = 1 gives one run per second. At a fixed rate, runs delayed by a busy
	 * thread are made up in quick succession rather than dropped. new Timer() starts a non-daemon
	 * thread that lives until cancel.
	 */
	private void StartTimer(long sec) {
		timer = new Timer();
		// The period is computed in long arithmetic because sec is a long.
		timer.scheduleAtFixedRate(MyTimerCallBack, 0, 1000*sec);
	}

	/**
	 * Cancelling the timer is the only thing that stops the background thread. Without it, the
	 * timer would keep firing and posting runnables into a destroyed activity.
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// cancel stops future runs, but runnables already posted to the views may still run once
		// more.
		timer.cancel();
	}
	/**
	 * Runs only on the UI thread, through the posted runnable. It sends REQSDA, waits on the
	 * matching ACKRSD receive, and only then writes the current time. A slow receive therefore
	 * delays the clock update and the other work queued on that thread.
	 */
	private void UpdateText()
	{
		//소켓리스너로 상태 데이터를 요청하고 응답을 받음
		socketListener.send_REQSDA(); //REQSDA소켓리스너로 보냄
		socketListener.receive_ACKRSD();
		
		// Uses the device's default locale and time zone. The pattern gives zero-padded fields and
		// a 24-hour clock.
		SimpleDateFormat sdfDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		Date now = new Date();


		//실시간 시간 출력을 위한 텍스트
		mdate.setText(sdfDate.format(now));
		
	} // end of Text update function


	//뒤로가기 버튼을 누르면 BackPressCloseHandler.java에서 핸들
	@Override
	public void onBackPressed() {
		// Replaces the default finish-on-back with BackPressCloseHandler, passing this activity
		// and 3. This path does not set flag.
		backPressCloseHandler.onBackPressed(this, 3);
	}
}
