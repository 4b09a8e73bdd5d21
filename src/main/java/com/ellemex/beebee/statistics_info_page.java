/*
 * Shows the day, month and year statistics of one inverter on a screen with three tabs, filling
 * 335 statistic text views from String extras of the Intent that launched it. onCreate does all
 * the work in one pass: it labels the selected inverter from User.current_inv, attaches the server
 * icon animation, builds the tabs and then copies each extra into its view, in day, month and year
 * order. Each slot has five readings (pv, grid, hz, pf, energy), keyed by a period prefix, the
 * quantity and an index: hours 0 to 23 for d_, days 1 to 31 for m_ and months 1 to 12 for y_. No
 * value is parsed, checked or formatted, so each string is shown exactly as the sender put it. The
 * back key returns to Main, carrying the user details held in User, while onBackPressed hands off
 * to BackPressCloseHandler.
 */
package com.ellemex.beebee;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TabHost;
import android.widget.TextView;

/**
 * Holds one TextView field per statistic, grouped below by period and quantity. Each field is
 * looked up and given its text once, in onCreate, and nothing later in the class writes to it
 * again. The screen therefore shows a snapshot of what the launching Intent carried when the
 * activity was created. Apart from these views, the class keeps only the back-press handler and
 * the inverter label.
 */
public class statistics_info_page extends Activity {
	/**
	 * Built in onCreate before any view is touched, so it is set by the time the user can press
	 * back; onBackPressed calls through it and relies on it being non-null.
	 */
	private BackPressCloseHandler backPressCloseHandler;
	/** Chanal Data **/
	// day_pv
	TextView dpv0;	TextView dpv1;	TextView dpv2;	TextView dpv3;	
	/**
	 * Day fields hold one view per hour slot, 0 to 23, four to a line. Slot n of each quantity is
	 * filled from the extra whose key ends in the same n, for example dpv13 from d_pv13 into view
	 * R.id.dpv13.
	 */
	TextView dpv4;	TextView dpv5;	TextView dpv6;	TextView dpv7;
	TextView dpv8;	TextView dpv9;	TextView dpv10;	TextView dpv11;
	TextView dpv12;	TextView dpv13;	TextView dpv14;	TextView dpv15;
	TextView dpv16;	TextView dpv17;	TextView dpv18;	TextView dpv19;
	TextView dpv20;	TextView dpv21;	TextView dpv22;	TextView dpv23;
	// day_grid
	TextView dgrid0;	TextView dgrid1;	TextView dgrid2;	TextView dgrid3;	
	/**
	 * Grid readings for the same 24 hour slots: dgridn shows extra d_gridn in view R.id.dgridn,
	 * with the index matching in all three names.
	 */
	TextView dgrid4;	TextView dgrid5;	TextView dgrid6;	TextView dgrid7;
	TextView dgrid8;	TextView dgrid9;	TextView dgrid10;	TextView dgrid11;
	TextView dgrid12;	TextView dgrid13;	TextView dgrid14;	TextView dgrid15;
	TextView dgrid16;	TextView dgrid17;	TextView dgrid18;	TextView dgrid19;
	TextView dgrid20;	TextView dgrid21;	TextView dgrid22;	TextView dgrid23;
	// day_hz
	TextView dhz0;	TextView dhz1;	TextView dhz2;	TextView dhz3;	
	/**
	 * Frequency slots: the field prefix is dhz, but the view id has a capital H (dHz0 to dHz23)
	 * and the extra key is lower case (d_hz0 to d_hz23), so a rename must keep all three spellings
	 * in step.
	 */
	TextView dhz4;	TextView dhz5;	TextView dhz6;	TextView dhz7;
	TextView dhz8;	TextView dhz9;	TextView dhz10;	TextView dhz11;
	TextView dhz12;	TextView dhz13;	TextView dhz14;	TextView dhz15;
	TextView dhz16;	TextView dhz17;	TextView dhz18;	TextView dhz19;
	TextView dhz20;	TextView dhz21;	TextView dhz22;	TextView dhz23;
	// day_pf
	TextView dpf0;	TextView dpf1;	TextView dpf2;	TextView dpf3;	
	/**
	 * Power factor slots dpf0 to dpf23, each bound to view R.id.dpfn and to extra d_pfn.
	 */
	TextView dpf4;	TextView dpf5;	TextView dpf6;	TextView dpf7;
	TextView dpf8;	TextView dpf9;	TextView dpf10;	TextView dpf11;
	TextView dpf12;	TextView dpf13;	TextView dpf14;	TextView dpf15;
	TextView dpf16;	TextView dpf17;	TextView dpf18;	TextView dpf19;
	TextView dpf20;	TextView dpf21;	TextView dpf22;	TextView dpf23;
	// day_energy
	TextView denergy0;	TextView denergy1;	TextView denergy2;	TextView denergy3;	
	/**
	 * Energy slots use three different stems: field denergyn, view id dengn and extra key
	 * d_energyn. For hour 7 that gives denergy7, R.id.deng7 and d_energy7.
	 */
	TextView denergy4;	TextView denergy5;	TextView denergy6;	TextView denergy7;
	TextView denergy8;	TextView denergy9;	TextView denergy10;	TextView denergy11;
	TextView denergy12;	TextView denergy13;	TextView denergy14;	TextView denergy15;
	TextView denergy16;	TextView denergy17;	TextView denergy18;	TextView denergy19;
	TextView denergy20;	TextView denergy21;	TextView denergy22;	TextView denergy23;
	
	// month_pv1~31
	TextView mpv1;		TextView mpv2;		TextView mpv3;		TextView mpv4;
	/**
	 * Month fields start at 1, not 0, and run to 31, so there is no mpv0. A month shorter than 31
	 * days still has views for the days it lacks, and their text is whatever extras such as m_pv29
	 * to m_pv31 hold, or empty when those keys are absent.
	 */
	TextView mpv5;		TextView mpv6;		TextView mpv7;		TextView mpv8;
	TextView mpv9;		TextView mpv10;		TextView mpv11;		TextView mpv12;
	TextView mpv13;		TextView mpv14;		TextView mpv15;		TextView mpv16;
	TextView mpv17;		TextView mpv18;		TextView mpv19;		TextView mpv20;
	TextView mpv21;		TextView mpv22;		TextView mpv23;		TextView mpv24;
	TextView mpv25;		TextView mpv26;		TextView mpv27;		TextView mpv28;
	TextView mpv29;		TextView mpv30;		TextView mpv31;

	// month_grid1~31
	TextView mgrid1;		TextView mgrid2;		TextView mgrid3;		TextView mgrid4;
	/**
	 * Month grid fields mgrid1 to mgrid31 map to R.id.mgridn and to extra m_gridn.
	 */
	TextView mgrid5;		TextView mgrid6;		TextView mgrid7;		TextView mgrid8;
	TextView mgrid9;		TextView mgrid10;		TextView mgrid11;		TextView mgrid12;
	TextView mgrid13;		TextView mgrid14;		TextView mgrid15;		TextView mgrid16;
	TextView mgrid17;		TextView mgrid18;		TextView mgrid19;		TextView mgrid20;
	TextView mgrid21;		TextView mgrid22;		TextView mgrid23;		TextView mgrid24;
	TextView mgrid25;		TextView mgrid26;		TextView mgrid27;		TextView mgrid28;
	TextView mgrid29;		TextView mgrid30;		TextView mgrid31;

	// month_hz1~31
	TextView mhz1;		TextView mhz2;		TextView mhz3;		TextView mhz4;
	/**
	 * Month frequency views use ids mHz1 to mHz31 with a capital H, matched with the lower-case
	 * extras m_hz1 to m_hz31.
	 */
	TextView mhz5;		TextView mhz6;		TextView mhz7;		TextView mhz8;
	TextView mhz9;		TextView mhz10;		TextView mhz11;		TextView mhz12;
	TextView mhz13;		TextView mhz14;		TextView mhz15;		TextView mhz16;
	TextView mhz17;		TextView mhz18;		TextView mhz19;		TextView mhz20;
	TextView mhz21;		TextView mhz22;		TextView mhz23;		TextView mhz24;
	TextView mhz25;		TextView mhz26;		TextView mhz27;		TextView mhz28;
	TextView mhz29;		TextView mhz30;		TextView mhz31;

	// month_pf1~31
	TextView mpf1;		TextView mpf2;		TextView mpf3;		TextView mpf4;
	/**
	 * Month power factor fields mpf1 to mpf31, each bound to R.id.mpfn and to extra m_pfn.
	 */
	TextView mpf5;		TextView mpf6;		TextView mpf7;		TextView mpf8;
	TextView mpf9;		TextView mpf10;		TextView mpf11;		TextView mpf12;
	TextView mpf13;		TextView mpf14;		TextView mpf15;		TextView mpf16;
	TextView mpf17;		TextView mpf18;		TextView mpf19;		TextView mpf20;
	TextView mpf21;		TextView mpf22;		TextView mpf23;		TextView mpf24;
	TextView mpf25;		TextView mpf26;		TextView mpf27;		TextView mpf28;
	TextView mpf29;		TextView mpf30;		TextView mpf31;

	// month_energy1~31
	TextView menergy1;		TextView menergy2;		TextView menergy3;		TextView menergy4;
	/**
	 * Month energy fields menergyn read extra m_energyn into view R.id.mengn, so day 31 uses
	 * menergy31, m_energy31 and meng31.
	 */
	TextView menergy5;		TextView menergy6;		TextView menergy7;		TextView menergy8;
	TextView menergy9;		TextView menergy10;		TextView menergy11;		TextView menergy12;
	TextView menergy13;		TextView menergy14;		TextView menergy15;		TextView menergy16;
	TextView menergy17;		TextView menergy18;		TextView menergy19;		TextView menergy20;
	TextView menergy21;		TextView menergy22;		TextView menergy23;		TextView menergy24;
	TextView menergy25;		TextView menergy26;		TextView menergy27;		TextView menergy28;
	TextView menergy29;		TextView menergy30;		TextView menergy31;
	
	//  1(Jan)~12(Dec)
	// year_pv1~12
	TextView ypv1;		TextView ypv2;		TextView ypv3;		TextView ypv4;
	/**
	 * Year pv fields ypv1 to ypv12 take extras y_pv1 to y_pv12. A given month index n means the
	 * same month in every year quantity.
	 */
	TextView ypv5;		TextView ypv6;		TextView ypv7;		TextView ypv8;
	TextView ypv9;		TextView ypv10;		TextView ypv11;		TextView ypv12;

	// year_grid1~12
	TextView ygrid1;		TextView ygrid2;		TextView ygrid3;		TextView ygrid4;
	/**
	 * Year grid fields ygrid1 to ygrid12, bound to R.id.ygridn and to extra y_gridn.
	 */
	TextView ygrid5;		TextView ygrid6;		TextView ygrid7;		TextView ygrid8;
	TextView ygrid9;		TextView ygrid10;		TextView ygrid11;		TextView ygrid12;

	// year_hz1~12
	TextView yhz1;		TextView yhz2;		TextView yhz3;		TextView yhz4;
	/**
	 * Year frequency views use ids yHz1 to yHz12 with a capital H, while the extras are y_hz1 to
	 * y_hz12.
	 */
	TextView yhz5;		TextView yhz6;		TextView yhz7;		TextView yhz8;
	TextView yhz9;		TextView yhz10;		TextView yhz11;		TextView yhz12;

	// year_pf1~12
	TextView ypf1;		TextView ypf2;		TextView ypf3;		TextView ypf4;
	/**
	 * Year power factor fields: ypfn shows extra y_pfn in R.id.ypfn.
	 */
	TextView ypf5;		TextView ypf6;		TextView ypf7;		TextView ypf8;
	TextView ypf9;		TextView ypf10;		TextView ypf11;		TextView ypf12;

	// year_energy1~12
	TextView yenergy1;		TextView yenergy2;		TextView yenergy3;		TextView yenergy4;
	/**
	 * Year energy fields yenergyn show extra y_energyn in R.id.yengn, the same short eng stem that
	 * the day and month views use.
	 */
	TextView yenergy5;		TextView yenergy6;		TextView yenergy7;		TextView yenergy8;
	TextView yenergy9;		TextView yenergy10;		TextView yenergy11;		TextView yenergy12;

	// TextView for Select INV Data
	TextView sel_inv;
//////////////////////////================================================////////////////////////////////////////////
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// super.onCreate has to run first, since the framework throws SuperNotCalledException when
		// an Activity subclass skips it. savedInstanceState is used for nothing else: on
		// recreation, such as a rotation, getIntent returns the same launching Intent, so every
		// view is refilled with the same values.
		super.onCreate(savedInstanceState);
		// The layout must be inflated before any findViewById call below. Every id used in this
		// method has to exist in statistics_info_page, because a missing one makes findViewById
		// return null and the setText that follows would throw a NullPointerException.
		setContentView(R.layout.statistics_info_page);

		// BackPress Close Handler 
		backPressCloseHandler = new BackPressCloseHandler(this);
		
		// Set Selected INV No. 
		String str_inv = "INV ";
		// The label is built once from the static User.current_inv by string concatenation, so a
		// value of 2 gives "INV 2". Later changes to User.current_inv do not reach this label
		// while the screen stays open, because nothing here sets it again.
		sel_inv = (TextView)findViewById(R.id.selected_INV);
		sel_inv.setText(str_inv+User.current_inv);
		
		// Server icon Animation 
		final Animation animation = AnimationUtils.loadAnimation(this, R.anim.alp5);
		// Loaded from the alp5 animation resource, which defines its effect and timing; this
		// method sets nothing about it beyond attaching it.
		final ImageView ivImage = (ImageView) findViewById(R.id.server);
		// setAnimation only attaches the animation to the server icon and does not restart it the
		// way startAnimation would. With the default start time it plays from the first frame in
		// which the icon is drawn, and that happens only after onCreate returns.
		ivImage.setAnimation(animation);
		
		// Tab 
		TabHost tabHost = (TabHost)findViewById(R.id.tabHost);
        // setup must be called before addTab whenever the TabHost comes from findViewById rather
        // than from a TabActivity. It locates the tab widget and the content frame among the
        // host's children by their framework ids, and addTab would fail without them.
        tabHost.setup();
        
        // "Tab 01" is the tag the TabHost uses to tell tabs apart, so it must differ from the
        // other two. The indicator 일 labels the day tab, and its content is the existing view
        // R.id.tab1, which has to sit inside the TabHost's content frame.
        TabHost.TabSpec ts1 = tabHost.newTabSpec("Tab 01");
        ts1.setIndicator("일");
        ts1.setContent(R.id.tab1);
        tabHost.addTab(ts1);
        
        
        // Second tab, labelled 월 for month, with content R.id.tab2 and its own unique tag.
        TabHost.TabSpec ts2 = tabHost.newTabSpec("Tab 02");
        ts2.setIndicator("월");
        ts2.setContent(R.id.tab2);
        tabHost.addTab(ts2);        
        
        // Third tab, labelled 년 for year, with content R.id.tab3. The first tab added becomes the
        // current one, so the screen opens on the day tab.
        TabHost.TabSpec ts3 = tabHost.newTabSpec("Tab 03");
        ts3.setIndicator("년");
        ts3.setContent(R.id.tab3);
        tabHost.addTab(ts3);
        
        // make tab height two times smaller.
        for (int i = 0; i < tabHost.getTabWidget().getChildCount(); i++) {
            // Runs after all three addTab calls, so getChildCount covers the three indicators. The
            // integer division truncates, so a height of 101 pixels becomes 50. The field is
            // edited in place without calling setLayoutParams, and the change still applies
            // because the first layout pass comes after onCreate. The special values MATCH_PARENT
            // (-1) and WRAP_CONTENT (-2) would become 0 and -1, so the halving relies on the
            // indicators having a fixed pixel height.
            tabHost.getTabWidget().getChildAt(i).getLayoutParams().height /= 2;
        }
                        
        /** ========================== CH Data =========================== **/
		// statistics values passed in the intent extras
		Intent intent = getIntent();
        
		//*============= Day Statistics INFO (1시간) ===================*//
		//======= Day_PV  =======//
		dpv0 = (TextView)findViewById(R.id.dpv0);
		// Every statistic below follows one pattern: find the view, read a String extra from the
		// launching Intent and set it as the text. getExtras returns null when the Intent has no
		// extras at all, and this first call would then throw. A single absent key, or a key that
		// holds a non-String value, only makes getString return null, which TextView shows as
		// empty text.
		dpv0.setText(intent.getExtras().getString("d_pv0"));
		
		dgrid0 = (TextView)findViewById(R.id.dgrid0);
		// Hour 0 grid reading: extra d_grid0 goes into R.id.dgrid0, with the same index in the key
		// and the view id.
		dgrid0.setText(intent.getExtras().getString("d_grid0"));
		
		dhz0 = (TextView)findViewById(R.id.dHz0);
		// The view id here is dHz0, while the field is dhz0 and the key is d_hz0; only the view id
		// carries the capital H.
		dhz0.setText(intent.getExtras().getString("d_hz0"));
		
		dpf0 = (TextView)findViewById(R.id.dpf0);
		// The power factor text is shown as received, with no rounding or unit added, so the
		// sender of the Intent decides its decimals and format.
		dpf0.setText(intent.getExtras().getString("d_pf0"));
		
		denergy0 = (TextView)findViewById(R.id.deng0);
		// The energy view id uses the short stem deng, while the key keeps d_energy, so hour 0
		// reads d_energy0 into R.id.deng0.
		denergy0.setText(intent.getExtras().getString("d_energy0"));
		
		
		
		//======= Day_PV  =======//
		dpv1 = (TextView)findViewById(R.id.dpv1);
		// Hour 1 repeats the same five lookups with index 1. Each view is independent of the
		// others, so the order of the five steps inside a block does not change what is shown.
		dpv1.setText(intent.getExtras().getString("d_pv1"));
		
		dgrid1 = (TextView)findViewById(R.id.dgrid1);
		dgrid1.setText(intent.getExtras().getString("d_grid1"));
		
		dhz1 = (TextView)findViewById(R.id.dHz1);
		dhz1.setText(intent.getExtras().getString("d_hz1"));
		
		dpf1 = (TextView)findViewById(R.id.dpf1);
		dpf1.setText(intent.getExtras().getString("d_pf1"));
		
		denergy1 = (TextView)findViewById(R.id.deng1);
		denergy1.setText(intent.getExtras().getString("d_energy1"));
		
		//======= Day_PV  =======//
		dpv2 = (TextView)findViewById(R.id.dpv2);
		dpv2.setText(intent.getExtras().getString("d_pv2"));
		
		dgrid2 = (TextView)findViewById(R.id.dgrid2);
		dgrid2.setText(intent.getExtras().getString("d_grid2"));
		
		dhz2 = (TextView)findViewById(R.id.dHz2);
		dhz2.setText(intent.getExtras().getString("d_hz2"));
		
		dpf2 = (TextView)findViewById(R.id.dpf2);
		dpf2.setText(intent.getExtras().getString("d_pf2"));
		
		denergy2 = (TextView)findViewById(R.id.deng2);
		denergy2.setText(intent.getExtras().getString("d_energy2"));
				
		//======= Day_PV  =======//
		dpv3 = (TextView)findViewById(R.id.dpv3);
		dpv3.setText(intent.getExtras().getString("d_pv3"));
		
		dgrid3 = (TextView)findViewById(R.id.dgrid3);
		dgrid3.setText(intent.getExtras().getString("d_grid3"));
		
		dhz3 = (TextView)findViewById(R.id.dHz3);
		dhz3.setText(intent.getExtras().getString("d_hz3"));
		
		dpf3 = (TextView)findViewById(R.id.dpf3);
		dpf3.setText(intent.getExtras().getString("d_pf3"));
		
		denergy3 = (TextView)findViewById(R.id.deng3);
		denergy3.setText(intent.getExtras().getString("d_energy3"));
		
		//======= Day_PV  =======//
		dpv4 = (TextView)findViewById(R.id.dpv4);
		dpv4.setText(intent.getExtras().getString("d_pv4"));
		
		dgrid4 = (TextView)findViewById(R.id.dgrid4);
		dgrid4.setText(intent.getExtras().getString("d_grid4"));
		
		dhz4 = (TextView)findViewById(R.id.dHz4);
		dhz4.setText(intent.getExtras().getString("d_hz4"));
		
		dpf4 = (TextView)findViewById(R.id.dpf4);
		dpf4.setText(intent.getExtras().getString("d_pf4"));
		
		denergy4 = (TextView)findViewById(R.id.deng4);
		denergy4.setText(intent.getExtras().getString("d_energy4"));
		
		//======= Day_PV  =======//
		dpv5 = (TextView)findViewById(R.id.dpv5);
		// Hour 5: the index must be the same in the field, the view id and the key. A block that
		// mixed d_pv5 with R.id.dpv6 would show the value under the wrong hour, with no error
		// raised.
		dpv5.setText(intent.getExtras().getString("d_pv5"));
		
		dgrid5 = (TextView)findViewById(R.id.dgrid5);
		dgrid5.setText(intent.getExtras().getString("d_grid5"));
		
		dhz5 = (TextView)findViewById(R.id.dHz5);
		dhz5.setText(intent.getExtras().getString("d_hz5"));
		
		dpf5 = (TextView)findViewById(R.id.dpf5);
		dpf5.setText(intent.getExtras().getString("d_pf5"));
		
		denergy5 = (TextView)findViewById(R.id.deng5);
		denergy5.setText(intent.getExtras().getString("d_energy5"));

		//======= Day_PV  =======//
		dpv6 = (TextView)findViewById(R.id.dpv6);
		dpv6.setText(intent.getExtras().getString("d_pv6"));
		
		dgrid6 = (TextView)findViewById(R.id.dgrid6);
		dgrid6.setText(intent.getExtras().getString("d_grid6"));
		
		dhz6 = (TextView)findViewById(R.id.dHz6);
		dhz6.setText(intent.getExtras().getString("d_hz6"));
		
		dpf6 = (TextView)findViewById(R.id.dpf6);
		dpf6.setText(intent.getExtras().getString("d_pf6"));
		
		denergy6 = (TextView)findViewById(R.id.deng6);
		denergy6.setText(intent.getExtras().getString("d_energy6"));
		
		//======= Day_PV  =======//
		dpv7 = (TextView)findViewById(R.id.dpv7);
		dpv7.setText(intent.getExtras().getString("d_pv7"));
		
		dgrid7 = (TextView)findViewById(R.id.dgrid7);
		dgrid7.setText(intent.getExtras().getString("d_grid7"));
		
		dhz7 = (TextView)findViewById(R.id.dHz7);
		dhz7.setText(intent.getExtras().getString("d_hz7"));
		
		dpf7 = (TextView)findViewById(R.id.dpf7);
		dpf7.setText(intent.getExtras().getString("d_pf7"));
		
		denergy7 = (TextView)findViewById(R.id.deng7);
		denergy7.setText(intent.getExtras().getString("d_energy7"));
		
		//======= Day_PV  =======//
		dpv8 = (TextView)findViewById(R.id.dpv8);
		dpv8.setText(intent.getExtras().getString("d_pv8"));
		
		dgrid8 = (TextView)findViewById(R.id.dgrid8);
		dgrid8.setText(intent.getExtras().getString("d_grid8"));
		
		dhz8 = (TextView)findViewById(R.id.dHz8);
		dhz8.setText(intent.getExtras().getString("d_hz8"));
		
		dpf8 = (TextView)findViewById(R.id.dpf8);
		dpf8.setText(intent.getExtras().getString("d_pf8"));
		
		denergy8 = (TextView)findViewById(R.id.deng8);
		denergy8.setText(intent.getExtras().getString("d_energy8"));

		//======= Day_PV  =======//
		dpv9 = (TextView)findViewById(R.id.dpv9);
		// Hour 9 block. The day section covers 24 such blocks, 0 to 23, so hour n of a day lands
		// in the block with index n.
		dpv9.setText(intent.getExtras().getString("d_pv9"));
		
		dgrid9 = (TextView)findViewById(R.id.dgrid9);
		dgrid9.setText(intent.getExtras().getString("d_grid9"));
		
		dhz9 = (TextView)findViewById(R.id.dHz9);
		dhz9.setText(intent.getExtras().getString("d_hz9"));
		
		dpf9 = (TextView)findViewById(R.id.dpf9);
		dpf9.setText(intent.getExtras().getString("d_pf9"));
		
		denergy9 = (TextView)findViewById(R.id.deng9);
		denergy9.setText(intent.getExtras().getString("d_energy9"));
		
		//======= Day_PV  =======//
		dpv10 = (TextView)findViewById(R.id.dpv10);
		dpv10.setText(intent.getExtras().getString("d_pv10"));
		
		dgrid10 = (TextView)findViewById(R.id.dgrid10);
		dgrid10.setText(intent.getExtras().getString("d_grid10"));
		
		dhz10 = (TextView)findViewById(R.id.dHz10);
		dhz10.setText(intent.getExtras().getString("d_hz10"));
		
		dpf10 = (TextView)findViewById(R.id.dpf10);
		dpf10.setText(intent.getExtras().getString("d_pf10"));
		
		denergy10 = (TextView)findViewById(R.id.deng10);
		denergy10.setText(intent.getExtras().getString("d_energy10"));
		
		
		//======= Day_PV  =======//
		dpv11 = (TextView)findViewById(R.id.dpv11);
		dpv11.setText(intent.getExtras().getString("d_pv11"));
		
		dgrid11 = (TextView)findViewById(R.id.dgrid11);
		dgrid11.setText(intent.getExtras().getString("d_grid11"));
		
		dhz11 = (TextView)findViewById(R.id.dHz11);
		dhz11.setText(intent.getExtras().getString("d_hz11"));
		
		dpf11 = (TextView)findViewById(R.id.dpf11);
		dpf11.setText(intent.getExtras().getString("d_pf11"));
		
		denergy11 = (TextView)findViewById(R.id.deng11);
		denergy11.setText(intent.getExtras().getString("d_energy11"));
		
		
		//======= Day_PV  =======//
		dpv12 = (TextView)findViewById(R.id.dpv12);
		// Hour 12 block. Since each getString is called with a literal key, adding or renaming a
		// quantity means editing every block of the period by hand.
		dpv12.setText(intent.getExtras().getString("d_pv12"));
		
		dgrid12 = (TextView)findViewById(R.id.dgrid12);
		dgrid12.setText(intent.getExtras().getString("d_grid12"));
		
		dhz12 = (TextView)findViewById(R.id.dHz12);
		dhz12.setText(intent.getExtras().getString("d_hz12"));
		
		dpf12 = (TextView)findViewById(R.id.dpf12);
		dpf12.setText(intent.getExtras().getString("d_pf12"));
		
		denergy12 = (TextView)findViewById(R.id.deng12);
		denergy12.setText(intent.getExtras().getString("d_energy12"));
		
		
		//======= Day_PV  =======//
		dpv13 = (TextView)findViewById(R.id.dpv13);
		dpv13.setText(intent.getExtras().getString("d_pv13"));
		
		dgrid13 = (TextView)findViewById(R.id.dgrid13);
		dgrid13.setText(intent.getExtras().getString("d_grid13"));
		
		dhz13 = (TextView)findViewById(R.id.dHz13);
		dhz13.setText(intent.getExtras().getString("d_hz13"));
		
		dpf13 = (TextView)findViewById(R.id.dpf13);
		dpf13.setText(intent.getExtras().getString("d_pf13"));
		
		denergy13 = (TextView)findViewById(R.id.deng13);
		denergy13.setText(intent.getExtras().getString("d_energy13"));
		
		
		//======= Day_PV  =======//
		dpv14 = (TextView)findViewById(R.id.dpv14);
		dpv14.setText(intent.getExtras().getString("d_pv14"));
		
		dgrid14 = (TextView)findViewById(R.id.dgrid14);
		dgrid14.setText(intent.getExtras().getString("d_grid14"));
		
		dhz14 = (TextView)findViewById(R.id.dHz14);
		dhz14.setText(intent.getExtras().getString("d_hz14"));
		
		dpf14 = (TextView)findViewById(R.id.dpf14);
		dpf14.setText(intent.getExtras().getString("d_pf14"));
		
		denergy14 = (TextView)findViewById(R.id.deng14);
		denergy14.setText(intent.getExtras().getString("d_energy14"));
		
		//======= Day_PV  =======//
		dpv15 = (TextView)findViewById(R.id.dpv15);
		dpv15.setText(intent.getExtras().getString("d_pv15"));
		
		dgrid15 = (TextView)findViewById(R.id.dgrid15);
		dgrid15.setText(intent.getExtras().getString("d_grid15"));
		
		dhz15 = (TextView)findViewById(R.id.dHz15);
		dhz15.setText(intent.getExtras().getString("d_hz15"));
		
		dpf15 = (TextView)findViewById(R.id.dpf15);
		dpf15.setText(intent.getExtras().getString("d_pf15"));
		
		denergy15 = (TextView)findViewById(R.id.deng15);
		denergy15.setText(intent.getExtras().getString("d_energy15"));
		
		//======= Day_PV  =======//
		dpv16 = (TextView)findViewById(R.id.dpv16);
		// Hour 16 block, following the same view-id stems as the rest: dpv, dgrid, dHz, dpf and
		// deng.
		dpv16.setText(intent.getExtras().getString("d_pv16"));
		
		dgrid16 = (TextView)findViewById(R.id.dgrid16);
		dgrid16.setText(intent.getExtras().getString("d_grid16"));
		
		dhz16 = (TextView)findViewById(R.id.dHz16);
		dhz16.setText(intent.getExtras().getString("d_hz16"));
		
		dpf16 = (TextView)findViewById(R.id.dpf16);
		dpf16.setText(intent.getExtras().getString("d_pf16"));
		
		denergy16 = (TextView)findViewById(R.id.deng16);
		denergy16.setText(intent.getExtras().getString("d_energy16"));
		
		//======= Day_PV  =======//
		dpv17 = (TextView)findViewById(R.id.dpv17);
		dpv17.setText(intent.getExtras().getString("d_pv17"));
		
		dgrid17 = (TextView)findViewById(R.id.dgrid17);
		dgrid17.setText(intent.getExtras().getString("d_grid17"));
		
		dhz17 = (TextView)findViewById(R.id.dHz17);
		dhz17.setText(intent.getExtras().getString("d_hz17"));
		
		dpf17 = (TextView)findViewById(R.id.dpf17);
		dpf17.setText(intent.getExtras().getString("d_pf17"));
		
		denergy17 = (TextView)findViewById(R.id.deng17);
		denergy17.setText(intent.getExtras().getString("d_energy17"));
		
		//======= Day_PV  =======//
		dpv18 = (TextView)findViewById(R.id.dpv18);
		dpv18.setText(intent.getExtras().getString("d_pv18"));
		
		dgrid18 = (TextView)findViewById(R.id.dgrid18);
		dgrid18.setText(intent.getExtras().getString("d_grid18"));
		
		dhz18 = (TextView)findViewById(R.id.dHz18);
		dhz18.setText(intent.getExtras().getString("d_hz18"));
		
		dpf18 = (TextView)findViewById(R.id.dpf18);
		dpf18.setText(intent.getExtras().getString("d_pf18"));
		
		denergy18 = (TextView)findViewById(R.id.deng18);
		denergy18.setText(intent.getExtras().getString("d_energy18"));
		
		//======= Day_PV  =======//
		dpv19 = (TextView)findViewById(R.id.dpv19);
		dpv19.setText(intent.getExtras().getString("d_pv19"));
		
		dgrid19 = (TextView)findViewById(R.id.dgrid19);
		dgrid19.setText(intent.getExtras().getString("d_grid19"));
		
		dhz19 = (TextView)findViewById(R.id.dHz19);
		dhz19.setText(intent.getExtras().getString("d_hz19"));
		
		dpf19 = (TextView)findViewById(R.id.dpf19);
		dpf19.setText(intent.getExtras().getString("d_pf19"));
		
		denergy19 = (TextView)findViewById(R.id.deng19);
		denergy19.setText(intent.getExtras().getString("d_energy19"));
		
		//======= Day_PV  =======//
		dpv20 = (TextView)findViewById(R.id.dpv20);
		// Hour 20 block; the text set here stays until the activity is recreated, because nothing
		// else in the class touches these views.
		dpv20.setText(intent.getExtras().getString("d_pv20"));
		
		dgrid20 = (TextView)findViewById(R.id.dgrid20);
		dgrid20.setText(intent.getExtras().getString("d_grid20"));
		
		dhz20 = (TextView)findViewById(R.id.dHz20);
		dhz20.setText(intent.getExtras().getString("d_hz20"));
		
		dpf20 = (TextView)findViewById(R.id.dpf20);
		dpf20.setText(intent.getExtras().getString("d_pf20"));
		
		denergy20 = (TextView)findViewById(R.id.deng20);
		denergy20.setText(intent.getExtras().getString("d_energy20"));
		
		//======= Day_PV  =======//
		dpv21 = (TextView)findViewById(R.id.dpv21);
		dpv21.setText(intent.getExtras().getString("d_pv21"));
		
		dgrid21 = (TextView)findViewById(R.id.dgrid21);
		dgrid21.setText(intent.getExtras().getString("d_grid21"));
		
		dhz21 = (TextView)findViewById(R.id.dHz21);
		dhz21.setText(intent.getExtras().getString("d_hz21"));
		
		dpf21 = (TextView)findViewById(R.id.dpf21);
		dpf21.setText(intent.getExtras().getString("d_pf21"));
		
		denergy21 = (TextView)findViewById(R.id.deng21);
		denergy21.setText(intent.getExtras().getString("d_energy21"));
		
		//======= Day_PV  =======//
		dpv22 = (TextView)findViewById(R.id.dpv22);
		dpv22.setText(intent.getExtras().getString("d_pv22"));
		
		dgrid22 = (TextView)findViewById(R.id.dgrid22);
		dgrid22.setText(intent.getExtras().getString("d_grid22"));
		
		dhz22 = (TextView)findViewById(R.id.dHz22);
		dhz22.setText(intent.getExtras().getString("d_hz22"));
		
		dpf22 = (TextView)findViewById(R.id.dpf22);
		dpf22.setText(intent.getExtras().getString("d_pf22"));
		
		denergy22 = (TextView)findViewById(R.id.deng22);
		denergy22.setText(intent.getExtras().getString("d_energy22"));
		
		
		//======= Day_PV  =======//
		dpv23 = (TextView)findViewById(R.id.dpv23);
		// Hour 23, the last hourly slot. No d_ key with index 24 is read, so any such extra would
		// be ignored.
		dpv23.setText(intent.getExtras().getString("d_pv23"));
		
		dgrid23 = (TextView)findViewById(R.id.dgrid23);
		dgrid23.setText(intent.getExtras().getString("d_grid23"));
		
		dhz23 = (TextView)findViewById(R.id.dHz23);
		dhz23.setText(intent.getExtras().getString("d_hz23"));
		
		dpf23 = (TextView)findViewById(R.id.dpf23);
		dpf23.setText(intent.getExtras().getString("d_pf23"));
		
		denergy23 = (TextView)findViewById(R.id.deng23);
		// This completes the day section: 24 hours times five quantities gives 120 views, matching
		// the 120 day fields declared above.
		denergy23.setText(intent.getExtras().getString("d_energy23"));
		

		
		/** ========================== CH Data =========================== **/
		
		 //*************===== Month Statistics INFO (1일) ===================================
		 mpv1 = (TextView)findViewById(R.id.mpv1);  mpv1.setText(intent.getExtras().getString("m_pv1"));
		 // Month blocks fit each of the five steps on one line, but otherwise work exactly as the
		 // day blocks do: view id, m_ key and field all share the day-of-month index. Day 1 is the
		 // first slot, so the key m_pv0 is never read.
		 mgrid1= (TextView)findViewById(R.id.mgrid1); mgrid1.setText(intent.getExtras().getString("m_grid1"));
		 // Month frequency uses the id mHz1 with a capital H, while the key m_hz1 is lower case,
		 // just as in the day section.
		 mhz1 = (TextView)findViewById(R.id.mHz1); mhz1.setText(intent.getExtras().getString("m_hz1"));
		 mpf1 = (TextView)findViewById(R.id.mpf1); mpf1.setText(intent.getExtras().getString("m_pf1"));
		 // Month energy reads m_energy1 into R.id.meng1, the same short stem pattern as the day
		 // energy views.
		 menergy1 = (TextView)findViewById(R.id.meng1); menergy1.setText(intent.getExtras().getString("m_energy1"));
		 
		//======= Month_PV  =======//	
		 mpv2 = (TextView)findViewById(R.id.mpv2);  mpv2.setText(intent.getExtras().getString("m_pv2"));
		 mgrid2= (TextView)findViewById(R.id.mgrid2); mgrid2.setText(intent.getExtras().getString("m_grid2"));
		 mhz2 = (TextView)findViewById(R.id.mHz2); mhz2.setText(intent.getExtras().getString("m_hz2"));
		 mpf2 = (TextView)findViewById(R.id.mpf2); mpf2.setText(intent.getExtras().getString("m_pf2"));
		 menergy2 = (TextView)findViewById(R.id.meng2); menergy2.setText(intent.getExtras().getString("m_energy2"));
		 
		//======= Month_PV  =======//
		 mpv3 = (TextView)findViewById(R.id.mpv3);  mpv3.setText(intent.getExtras().getString("m_pv3"));
		 mgrid3= (TextView)findViewById(R.id.mgrid3); mgrid3.setText(intent.getExtras().getString("m_grid3"));
		 mhz3 = (TextView)findViewById(R.id.mHz3); mhz3.setText(intent.getExtras().getString("m_hz3"));
		 mpf3 = (TextView)findViewById(R.id.mpf3); mpf3.setText(intent.getExtras().getString("m_pf3"));
		 menergy3 = (TextView)findViewById(R.id.meng3); menergy3.setText(intent.getExtras().getString("m_energy3"));
		 
		//======= Month_PV  =======//
		mpv4 = (TextView)findViewById(R.id.mpv4);  mpv4.setText(intent.getExtras().getString("m_pv4"));
		 // Day 4 block. The different leading whitespace on these lines has no effect in Java, so
		 // the block behaves like the others.
		 mgrid4= (TextView)findViewById(R.id.mgrid4); mgrid4.setText(intent.getExtras().getString("m_grid4"));
		 mhz4 = (TextView)findViewById(R.id.mHz4); mhz4.setText(intent.getExtras().getString("m_hz4"));
		 mpf4 = (TextView)findViewById(R.id.mpf4); mpf4.setText(intent.getExtras().getString("m_pf4"));
		 menergy4 = (TextView)findViewById(R.id.meng4); menergy4.setText(intent.getExtras().getString("m_energy4"));
		 
		//======= Month_PV  =======//
		mpv5 = (TextView)findViewById(R.id.mpv5);  mpv5.setText(intent.getExtras().getString("m_pv5"));
		 mgrid5= (TextView)findViewById(R.id.mgrid5); mgrid5.setText(intent.getExtras().getString("m_grid5"));
		 mhz5 = (TextView)findViewById(R.id.mHz5); mhz5.setText(intent.getExtras().getString("m_hz5"));
		 mpf5 = (TextView)findViewById(R.id.mpf5); mpf5.setText(intent.getExtras().getString("m_pf5"));
		 menergy5 = (TextView)findViewById(R.id.meng5); menergy5.setText(intent.getExtras().getString("m_energy5"));
		 
		//======= Month_PV  =======//		
		mpv6 = (TextView)findViewById(R.id.mpv6);  mpv6.setText(intent.getExtras().getString("m_pv6"));
		 mgrid6= (TextView)findViewById(R.id.mgrid6); mgrid6.setText(intent.getExtras().getString("m_grid6"));
		 mhz6 = (TextView)findViewById(R.id.mHz6); mhz6.setText(intent.getExtras().getString("m_hz6"));
		 mpf6 = (TextView)findViewById(R.id.mpf6); mpf6.setText(intent.getExtras().getString("m_pf6"));
		 menergy6 = (TextView)findViewById(R.id.meng6); menergy6.setText(intent.getExtras().getString("m_energy6"));
		 
		//======= Month_PV  =======//
		  mpv7 = (TextView)findViewById(R.id.mpv7);  mpv7.setText(intent.getExtras().getString("m_pv7"));
		 mgrid7= (TextView)findViewById(R.id.mgrid7); mgrid7.setText(intent.getExtras().getString("m_grid7"));
		 mhz7 = (TextView)findViewById(R.id.mHz7); mhz7.setText(intent.getExtras().getString("m_hz7"));
		 mpf7 = (TextView)findViewById(R.id.mpf7); mpf7.setText(intent.getExtras().getString("m_pf7"));
		 menergy7 = (TextView)findViewById(R.id.meng7); menergy7.setText(intent.getExtras().getString("m_energy7"));
		 
		//======= Month_PV  =======//
		 mpv8 = (TextView)findViewById(R.id.mpv8);  mpv8.setText(intent.getExtras().getString("m_pv8"));
		 mgrid8= (TextView)findViewById(R.id.mgrid8); mgrid8.setText(intent.getExtras().getString("m_grid8"));
		 mhz8 = (TextView)findViewById(R.id.mHz8); mhz8.setText(intent.getExtras().getString("m_hz8"));
		 mpf8 = (TextView)findViewById(R.id.mpf8); mpf8.setText(intent.getExtras().getString("m_pf8"));
		 menergy8 = (TextView)findViewById(R.id.meng8); menergy8.setText(intent.getExtras().getString("m_energy8"));
		 
		//======= Month_PV  =======//
		 mpv9 = (TextView)findViewById(R.id.mpv9);  mpv9.setText(intent.getExtras().getString("m_pv9"));
		 mgrid9= (TextView)findViewById(R.id.mgrid9); mgrid9.setText(intent.getExtras().getString("m_grid9"));
		 mhz9 = (TextView)findViewById(R.id.mHz9); mhz9.setText(intent.getExtras().getString("m_hz9"));
		 mpf9 = (TextView)findViewById(R.id.mpf9); mpf9.setText(intent.getExtras().getString("m_pf9"));
		 menergy9 = (TextView)findViewById(R.id.meng9); menergy9.setText(intent.getExtras().getString("m_energy9"));
		 
		//======= Month_PV  =======//
		 mpv10 = (TextView)findViewById(R.id.mpv10);  mpv10.setText(intent.getExtras().getString("m_pv10"));
		 // Day 10 block, index 10 in every name and key.
		 mgrid10= (TextView)findViewById(R.id.mgrid10); mgrid10.setText(intent.getExtras().getString("m_grid10"));
		 mhz10 = (TextView)findViewById(R.id.mHz10); mhz10.setText(intent.getExtras().getString("m_hz10"));
		 mpf10 = (TextView)findViewById(R.id.mpf10); mpf10.setText(intent.getExtras().getString("m_pf10"));
		 menergy10 = (TextView)findViewById(R.id.meng10); menergy10.setText(intent.getExtras().getString("m_energy10"));
		 
		//======= Month_PV  =======//
		 mpv11 = (TextView)findViewById(R.id.mpv11);  mpv11.setText(intent.getExtras().getString("m_pv11"));
		 mgrid11= (TextView)findViewById(R.id.mgrid11); mgrid11.setText(intent.getExtras().getString("m_grid11"));
		 mhz11 = (TextView)findViewById(R.id.mHz11); mhz11.setText(intent.getExtras().getString("m_hz11"));
		 mpf11 = (TextView)findViewById(R.id.mpf11); mpf11.setText(intent.getExtras().getString("m_pf11"));
		 menergy11 = (TextView)findViewById(R.id.meng11); menergy11.setText(intent.getExtras().getString("m_energy11"));
		 
		//======= Month_PV  =======//
		 mpv12 = (TextView)findViewById(R.id.mpv12);  mpv12.setText(intent.getExtras().getString("m_pv12"));
		 mgrid12= (TextView)findViewById(R.id.mgrid12); mgrid12.setText(intent.getExtras().getString("m_grid12"));
		 mhz12 = (TextView)findViewById(R.id.mHz12); mhz12.setText(intent.getExtras().getString("m_hz12"));
		 mpf12 = (TextView)findViewById(R.id.mpf12); mpf12.setText(intent.getExtras().getString("m_pf12"));
		 menergy12 = (TextView)findViewById(R.id.meng12); menergy12.setText(intent.getExtras().getString("m_energy12"));
		 
		//======= Month_PV  =======//
		 mpv13 = (TextView)findViewById(R.id.mpv13);  mpv13.setText(intent.getExtras().getString("m_pv13"));
		 mgrid13= (TextView)findViewById(R.id.mgrid13); mgrid13.setText(intent.getExtras().getString("m_grid13"));
		 mhz13 = (TextView)findViewById(R.id.mHz13); mhz13.setText(intent.getExtras().getString("m_hz13"));
		 mpf13 = (TextView)findViewById(R.id.mpf13); mpf13.setText(intent.getExtras().getString("m_pf13"));
		 menergy13 = (TextView)findViewById(R.id.meng13); menergy13.setText(intent.getExtras().getString("m_energy13"));
		 
		//======= Month_PV  =======//
		 mpv14 = (TextView)findViewById(R.id.mpv14);  mpv14.setText(intent.getExtras().getString("m_pv14"));
		 mgrid14= (TextView)findViewById(R.id.mgrid14); mgrid14.setText(intent.getExtras().getString("m_grid14"));
		 mhz14 = (TextView)findViewById(R.id.mHz14); mhz14.setText(intent.getExtras().getString("m_hz14"));
		 mpf14 = (TextView)findViewById(R.id.mpf14); mpf14.setText(intent.getExtras().getString("m_pf14"));
		 menergy14 = (TextView)findViewById(R.id.meng14); menergy14.setText(intent.getExtras().getString("m_energy14"));
		 
		//======= Month_PV  =======//
		 mpv15 = (TextView)findViewById(R.id.mpv15);  mpv15.setText(intent.getExtras().getString("m_pv15"));
		 mgrid15= (TextView)findViewById(R.id.mgrid15); mgrid15.setText(intent.getExtras().getString("m_grid15"));
		 mhz15 = (TextView)findViewById(R.id.mHz15); mhz15.setText(intent.getExtras().getString("m_hz15"));
		 mpf15 = (TextView)findViewById(R.id.mpf15); mpf15.setText(intent.getExtras().getString("m_pf15"));
		 menergy15 = (TextView)findViewById(R.id.meng15); menergy15.setText(intent.getExtras().getString("m_energy15"));
		 
		//======= Month_PV  =======//
		 mpv16 = (TextView)findViewById(R.id.mpv16);  mpv16.setText(intent.getExtras().getString("m_pv16"));
		 mgrid16= (TextView)findViewById(R.id.mgrid16); mgrid16.setText(intent.getExtras().getString("m_grid16"));
		 mhz16 = (TextView)findViewById(R.id.mHz16); mhz16.setText(intent.getExtras().getString("m_hz16"));
		 mpf16 = (TextView)findViewById(R.id.mpf16); mpf16.setText(intent.getExtras().getString("m_pf16"));
		 menergy16 = (TextView)findViewById(R.id.meng16); menergy16.setText(intent.getExtras().getString("m_energy16"));
		 
		//======= Month_PV  =======//
		 mpv17 = (TextView)findViewById(R.id.mpv17);  mpv17.setText(intent.getExtras().getString("m_pv17"));
		 // Day 17 block. As with all month slots, a missing m_ key leaves its view empty rather
		 // than stopping the screen.
		 mgrid17= (TextView)findViewById(R.id.mgrid17); mgrid17.setText(intent.getExtras().getString("m_grid17"));
		 mhz17 = (TextView)findViewById(R.id.mHz17); mhz17.setText(intent.getExtras().getString("m_hz17"));
		 mpf17 = (TextView)findViewById(R.id.mpf17); mpf17.setText(intent.getExtras().getString("m_pf17"));
		 menergy17 = (TextView)findViewById(R.id.meng17); menergy17.setText(intent.getExtras().getString("m_energy17"));
		 
		//======= Month_PV  =======//
		 mpv18 = (TextView)findViewById(R.id.mpv18);  mpv18.setText(intent.getExtras().getString("m_pv18"));
		 mgrid18= (TextView)findViewById(R.id.mgrid18); mgrid18.setText(intent.getExtras().getString("m_grid18"));
		 mhz18 = (TextView)findViewById(R.id.mHz18); mhz18.setText(intent.getExtras().getString("m_hz18"));
		 mpf18 = (TextView)findViewById(R.id.mpf18); mpf18.setText(intent.getExtras().getString("m_pf18"));
		 menergy18 = (TextView)findViewById(R.id.meng18); menergy18.setText(intent.getExtras().getString("m_energy18"));
		 
		//======= Month_PV  =======//
		 mpv19 = (TextView)findViewById(R.id.mpv19);  mpv19.setText(intent.getExtras().getString("m_pv19"));
		 mgrid19= (TextView)findViewById(R.id.mgrid19); mgrid19.setText(intent.getExtras().getString("m_grid19"));
		 mhz19 = (TextView)findViewById(R.id.mHz19); mhz19.setText(intent.getExtras().getString("m_hz19"));
		 mpf19 = (TextView)findViewById(R.id.mpf19); mpf19.setText(intent.getExtras().getString("m_pf19"));
		 menergy19 = (TextView)findViewById(R.id.meng19); menergy19.setText(intent.getExtras().getString("m_energy19"));
		 
		//======= Month_PV  =======//
		 mpv20 = (TextView)findViewById(R.id.mpv20);  mpv20.setText(intent.getExtras().getString("m_pv20"));
		 mgrid20= (TextView)findViewById(R.id.mgrid20); mgrid20.setText(intent.getExtras().getString("m_grid20"));
		 mhz20 = (TextView)findViewById(R.id.mHz20); mhz20.setText(intent.getExtras().getString("m_hz20"));
		 mpf20 = (TextView)findViewById(R.id.mpf20); mpf20.setText(intent.getExtras().getString("m_pf20"));
		 menergy20 = (TextView)findViewById(R.id.meng20); menergy20.setText(intent.getExtras().getString("m_energy20"));
		 
		//======= Month_PV  =======//
		 mpv21 = (TextView)findViewById(R.id.mpv21);  mpv21.setText(intent.getExtras().getString("m_pv21"));
		 mgrid21= (TextView)findViewById(R.id.mgrid21); mgrid21.setText(intent.getExtras().getString("m_grid21"));
		 mhz21 = (TextView)findViewById(R.id.mHz21); mhz21.setText(intent.getExtras().getString("m_hz21"));
		 mpf21 = (TextView)findViewById(R.id.mpf21); mpf21.setText(intent.getExtras().getString("m_pf21"));
		 menergy21 = (TextView)findViewById(R.id.meng21); menergy21.setText(intent.getExtras().getString("m_energy21"));
		 
		//======= Month_PV  =======//
		 mpv22 = (TextView)findViewById(R.id.mpv22);  mpv22.setText(intent.getExtras().getString("m_pv22"));
		 mgrid22= (TextView)findViewById(R.id.mgrid22); mgrid22.setText(intent.getExtras().getString("m_grid22"));
		 mhz22 = (TextView)findViewById(R.id.mHz22); mhz22.setText(intent.getExtras().getString("m_hz22"));
		 mpf22 = (TextView)findViewById(R.id.mpf22); mpf22.setText(intent.getExtras().getString("m_pf22"));
		 menergy22 = (TextView)findViewById(R.id.meng22); menergy22.setText(intent.getExtras().getString("m_energy22"));
		 
		//======= Month_PV  =======//
		 mpv23 = (TextView)findViewById(R.id.mpv23);  mpv23.setText(intent.getExtras().getString("m_pv23"));
		 mgrid23= (TextView)findViewById(R.id.mgrid23); mgrid23.setText(intent.getExtras().getString("m_grid23"));
		 mhz23 = (TextView)findViewById(R.id.mHz23); mhz23.setText(intent.getExtras().getString("m_hz23"));
		 mpf23 = (TextView)findViewById(R.id.mpf23); mpf23.setText(intent.getExtras().getString("m_pf23"));
		 menergy23 = (TextView)findViewById(R.id.meng23); menergy23.setText(intent.getExtras().getString("m_energy23"));
		 
		//======= Month_PV  =======//
		 mpv24 = (TextView)findViewById(R.id.mpv24);  mpv24.setText(intent.getExtras().getString("m_pv24"));
		 // Day 24 block. The month index matches the calendar day, so m_pv24 is the 24th day of
		 // the month.
		 mgrid24= (TextView)findViewById(R.id.mgrid24); mgrid24.setText(intent.getExtras().getString("m_grid24"));
		 mhz24 = (TextView)findViewById(R.id.mHz24); mhz24.setText(intent.getExtras().getString("m_hz24"));
		 mpf24 = (TextView)findViewById(R.id.mpf24); mpf24.setText(intent.getExtras().getString("m_pf24"));
		 menergy24 = (TextView)findViewById(R.id.meng24); menergy24.setText(intent.getExtras().getString("m_energy24"));
		 
		//======= Month_PV  =======//
		 mpv25 = (TextView)findViewById(R.id.mpv25);  mpv25.setText(intent.getExtras().getString("m_pv25"));
		 mgrid25= (TextView)findViewById(R.id.mgrid25); mgrid25.setText(intent.getExtras().getString("m_grid25"));
		 mhz25 = (TextView)findViewById(R.id.mHz25); mhz25.setText(intent.getExtras().getString("m_hz25"));
		 mpf25 = (TextView)findViewById(R.id.mpf25); mpf25.setText(intent.getExtras().getString("m_pf25"));
		 menergy25 = (TextView)findViewById(R.id.meng25); menergy25.setText(intent.getExtras().getString("m_energy25"));
		 
		//======= Month_PV  =======//
		 mpv26 = (TextView)findViewById(R.id.mpv26);  mpv26.setText(intent.getExtras().getString("m_pv26"));
		 mgrid26= (TextView)findViewById(R.id.mgrid26); mgrid26.setText(intent.getExtras().getString("m_grid26"));
		 mhz26 = (TextView)findViewById(R.id.mHz26); mhz26.setText(intent.getExtras().getString("m_hz26"));
		 mpf26 = (TextView)findViewById(R.id.mpf26); mpf26.setText(intent.getExtras().getString("m_pf26"));
		 menergy26 = (TextView)findViewById(R.id.meng26); menergy26.setText(intent.getExtras().getString("m_energy26"));
		 
		//======= Month_PV  =======//
		 mpv27 = (TextView)findViewById(R.id.mpv27);  mpv27.setText(intent.getExtras().getString("m_pv27"));
		 mgrid27= (TextView)findViewById(R.id.mgrid27); mgrid27.setText(intent.getExtras().getString("m_grid27"));
		 mhz27 = (TextView)findViewById(R.id.mHz27); mhz27.setText(intent.getExtras().getString("m_hz27"));
		 mpf27 = (TextView)findViewById(R.id.mpf27); mpf27.setText(intent.getExtras().getString("m_pf27"));
		 menergy27 = (TextView)findViewById(R.id.meng27); menergy27.setText(intent.getExtras().getString("m_energy27"));
		 
		//======= Month_PV  =======//
		 mpv28 = (TextView)findViewById(R.id.mpv28);  mpv28.setText(intent.getExtras().getString("m_pv28"));
		 mgrid28= (TextView)findViewById(R.id.mgrid28); mgrid28.setText(intent.getExtras().getString("m_grid28"));
		 mhz28 = (TextView)findViewById(R.id.mHz28); mhz28.setText(intent.getExtras().getString("m_hz28"));
		 mpf28 = (TextView)findViewById(R.id.mpf28); mpf28.setText(intent.getExtras().getString("m_pf28"));
		 menergy28 = (TextView)findViewById(R.id.meng28); menergy28.setText(intent.getExtras().getString("m_energy28"));
		 
		//======= Month_PV  =======//
		 mpv29 = (TextView)findViewById(R.id.mpv29);  mpv29.setText(intent.getExtras().getString("m_pv29"));
		 // Days 29 to 31 are filled the same way even in shorter months; whether those views show
		 // anything depends only on whether the sender put the keys in the Intent.
		 mgrid29= (TextView)findViewById(R.id.mgrid29); mgrid29.setText(intent.getExtras().getString("m_grid29"));
		 mhz29 = (TextView)findViewById(R.id.mHz29); mhz29.setText(intent.getExtras().getString("m_hz29"));
		 mpf29 = (TextView)findViewById(R.id.mpf29); mpf29.setText(intent.getExtras().getString("m_pf29"));
		 menergy29 = (TextView)findViewById(R.id.meng29); menergy29.setText(intent.getExtras().getString("m_energy29"));
		 
		//======= Month_PV  =======//
		 mpv30 = (TextView)findViewById(R.id.mpv30);  mpv30.setText(intent.getExtras().getString("m_pv30"));
		 mgrid30= (TextView)findViewById(R.id.mgrid30); mgrid30.setText(intent.getExtras().getString("m_grid30"));
		 mhz30 = (TextView)findViewById(R.id.mHz30); mhz30.setText(intent.getExtras().getString("m_hz30"));
		 mpf30 = (TextView)findViewById(R.id.mpf30); mpf30.setText(intent.getExtras().getString("m_pf30"));
		 menergy30 = (TextView)findViewById(R.id.meng30); menergy30.setText(intent.getExtras().getString("m_energy30"));
		 
		//======= Month_PV  =======//
		 mpv31 = (TextView)findViewById(R.id.mpv31);  mpv31.setText(intent.getExtras().getString("m_pv31"));
		 // Last month block, day 31: m_grid31, m_hz31, m_pf31 and m_energy31 complete the 155
		 // month views, 31 days times five quantities.
		 mgrid31= (TextView)findViewById(R.id.mgrid31); mgrid31.setText(intent.getExtras().getString("m_grid31"));
		 mhz31 = (TextView)findViewById(R.id.mHz31); mhz31.setText(intent.getExtras().getString("m_hz31"));
		 mpf31 = (TextView)findViewById(R.id.mpf31); mpf31.setText(intent.getExtras().getString("m_pf31"));
		 // After this line every month field has been set; no month key with index above 31 is
		 // read.
		 menergy31 = (TextView)findViewById(R.id.meng31); menergy31.setText(intent.getExtras().getString("m_energy31"));
		 
		 //*************===== Year Statistics INFO (1달)(12개 Data)===================================
		 ypv1 = (TextView)findViewById(R.id.ypv1);  ypv1.setText(intent.getExtras().getString("y_pv1"));
		 // The year section has the same shape with index 1 to 12 and the prefix y_, giving 60
		 // views. Month n of the year comes from keys such as y_pv n and y_grid n.
		 ygrid1= (TextView)findViewById(R.id.ygrid1); ygrid1.setText(intent.getExtras().getString("y_grid1"));
		 // Year frequency view ids are yHz1 to yHz12 with a capital H, while the keys are y_hz1 to
		 // y_hz12.
		 yhz1 = (TextView)findViewById(R.id.yHz1); yhz1.setText(intent.getExtras().getString("y_hz1"));
		 ypf1 = (TextView)findViewById(R.id.ypf1); ypf1.setText(intent.getExtras().getString("y_pf1"));
		 // Year energy reads y_energy1 into R.id.yeng1, the eng stem again, while the field keeps
		 // the full yenergy name.
		 yenergy1 = (TextView)findViewById(R.id.yeng1); yenergy1.setText(intent.getExtras().getString("y_energy1"));
		 
		//======= Year_PV  =======//
		 ypv2 = (TextView)findViewById(R.id.ypv2);  ypv2.setText(intent.getExtras().getString("y_pv2"));
		 ygrid2= (TextView)findViewById(R.id.ygrid2); ygrid2.setText(intent.getExtras().getString("y_grid2"));
		 yhz2 = (TextView)findViewById(R.id.yHz2); yhz2.setText(intent.getExtras().getString("y_hz2"));
		 ypf2 = (TextView)findViewById(R.id.ypf2); ypf2.setText(intent.getExtras().getString("y_pf2"));
		 yenergy2 = (TextView)findViewById(R.id.yeng2); yenergy2.setText(intent.getExtras().getString("y_energy2"));
		 
		//======= Year_PV  =======//
		 ypv3 = (TextView)findViewById(R.id.ypv3);  ypv3.setText(intent.getExtras().getString("y_pv3"));
		 ygrid3= (TextView)findViewById(R.id.ygrid3); ygrid3.setText(intent.getExtras().getString("y_grid3"));
		 yhz3 = (TextView)findViewById(R.id.yHz3); yhz3.setText(intent.getExtras().getString("y_hz3"));
		 ypf3 = (TextView)findViewById(R.id.ypf3); ypf3.setText(intent.getExtras().getString("y_pf3"));
		 yenergy3 = (TextView)findViewById(R.id.yeng3); yenergy3.setText(intent.getExtras().getString("y_energy3"));
		 
		//======= Year_PV  =======//
		 ypv4 = (TextView)findViewById(R.id.ypv4);  ypv4.setText(intent.getExtras().getString("y_pv4"));
		 ygrid4= (TextView)findViewById(R.id.ygrid4); ygrid4.setText(intent.getExtras().getString("y_grid4"));
		 yhz4 = (TextView)findViewById(R.id.yHz4); yhz4.setText(intent.getExtras().getString("y_hz4"));
		 ypf4 = (TextView)findViewById(R.id.ypf4); ypf4.setText(intent.getExtras().getString("y_pf4"));
		 yenergy4 = (TextView)findViewById(R.id.yeng4); yenergy4.setText(intent.getExtras().getString("y_energy4"));
		 
		//======= Year_PV  =======//
		 ypv5 = (TextView)findViewById(R.id.ypv5);  ypv5.setText(intent.getExtras().getString("y_pv5"));
		 ygrid5= (TextView)findViewById(R.id.ygrid5); ygrid5.setText(intent.getExtras().getString("y_grid5"));
		 yhz5 = (TextView)findViewById(R.id.yHz5); yhz5.setText(intent.getExtras().getString("y_hz5"));
		 ypf5 = (TextView)findViewById(R.id.ypf5); ypf5.setText(intent.getExtras().getString("y_pf5"));
		 yenergy5 = (TextView)findViewById(R.id.yeng5); yenergy5.setText(intent.getExtras().getString("y_energy5"));
		 
		//======= Year_PV  =======//
		 ypv6 = (TextView)findViewById(R.id.ypv6);  ypv6.setText(intent.getExtras().getString("y_pv6"));
		 ygrid6= (TextView)findViewById(R.id.ygrid6); ygrid6.setText(intent.getExtras().getString("y_grid6"));
		 yhz6 = (TextView)findViewById(R.id.yHz6); yhz6.setText(intent.getExtras().getString("y_hz6"));
		 ypf6 = (TextView)findViewById(R.id.ypf6); ypf6.setText(intent.getExtras().getString("y_pf6"));
		 yenergy6 = (TextView)findViewById(R.id.yeng6); yenergy6.setText(intent.getExtras().getString("y_energy6"));
		 
		//======= Year_PV  =======//
		 ypv7 = (TextView)findViewById(R.id.ypv7);  ypv7.setText(intent.getExtras().getString("y_pv7"));
		 // Month 7 of the year, index 7 in all five lines of the block.
		 ygrid7= (TextView)findViewById(R.id.ygrid7); ygrid7.setText(intent.getExtras().getString("y_grid7"));
		 yhz7 = (TextView)findViewById(R.id.yHz7); yhz7.setText(intent.getExtras().getString("y_hz7"));
		 ypf7 = (TextView)findViewById(R.id.ypf7); ypf7.setText(intent.getExtras().getString("y_pf7"));
		 yenergy7 = (TextView)findViewById(R.id.yeng7); yenergy7.setText(intent.getExtras().getString("y_energy7"));
		 
		//======= Year_PV  =======//
		 ypv8 = (TextView)findViewById(R.id.ypv8);  ypv8.setText(intent.getExtras().getString("y_pv8"));
		 ygrid8= (TextView)findViewById(R.id.ygrid8); ygrid8.setText(intent.getExtras().getString("y_grid8"));
		 yhz8 = (TextView)findViewById(R.id.yHz8); yhz8.setText(intent.getExtras().getString("y_hz8"));
		 ypf8 = (TextView)findViewById(R.id.ypf8); ypf8.setText(intent.getExtras().getString("y_pf8"));
		 yenergy8 = (TextView)findViewById(R.id.yeng8); yenergy8.setText(intent.getExtras().getString("y_energy8"));
		 
		//======= Year_PV  =======//
		 ypv9 = (TextView)findViewById(R.id.ypv9);  ypv9.setText(intent.getExtras().getString("y_pv9"));
		 ygrid9= (TextView)findViewById(R.id.ygrid9); ygrid9.setText(intent.getExtras().getString("y_grid9"));
		 yhz9 = (TextView)findViewById(R.id.yHz9); yhz9.setText(intent.getExtras().getString("y_hz9"));
		 ypf9 = (TextView)findViewById(R.id.ypf9); ypf9.setText(intent.getExtras().getString("y_pf9"));
		 yenergy9 = (TextView)findViewById(R.id.yeng9); yenergy9.setText(intent.getExtras().getString("y_energy9"));
		 
		//======= Year_PV  =======//
		 ypv10 = (TextView)findViewById(R.id.ypv10);  ypv10.setText(intent.getExtras().getString("y_pv10"));
		 ygrid10= (TextView)findViewById(R.id.ygrid10); ygrid10.setText(intent.getExtras().getString("y_grid10"));
		 yhz10 = (TextView)findViewById(R.id.yHz10); yhz10.setText(intent.getExtras().getString("y_hz10"));
		 ypf10 = (TextView)findViewById(R.id.ypf10); ypf10.setText(intent.getExtras().getString("y_pf10"));
		 yenergy10 = (TextView)findViewById(R.id.yeng10); yenergy10.setText(intent.getExtras().getString("y_energy10"));
		 
		//======= Year_PV  =======//
		 ypv11 = (TextView)findViewById(R.id.ypv11);  ypv11.setText(intent.getExtras().getString("y_pv11"));
		 ygrid11= (TextView)findViewById(R.id.ygrid11); ygrid11.setText(intent.getExtras().getString("y_grid11"));
		 yhz11 = (TextView)findViewById(R.id.yHz11); yhz11.setText(intent.getExtras().getString("y_hz11"));
		 ypf11 = (TextView)findViewById(R.id.ypf11); ypf11.setText(intent.getExtras().getString("y_pf11"));
		 // The missing space before the equals sign is only layout; yenergy11 is assigned like
		 // every other field.
		 yenergy11= (TextView)findViewById(R.id.yeng11); yenergy11.setText(intent.getExtras().getString("y_energy11"));
		 
		//======= Year_PV  =======//
		 ypv12 = (TextView)findViewById(R.id.ypv12);  ypv12.setText(intent.getExtras().getString("y_pv12"));
		 // Month 12, the last year slot; no y_ key with index 0 or 13 is read.
		 ygrid12= (TextView)findViewById(R.id.ygrid12); ygrid12.setText(intent.getExtras().getString("y_grid12"));
		 yhz12 = (TextView)findViewById(R.id.yHz12); yhz12.setText(intent.getExtras().getString("y_hz12"));
		 ypf12 = (TextView)findViewById(R.id.ypf12); ypf12.setText(intent.getExtras().getString("y_pf12"));
		 // Final assignment in onCreate. Together with the day and month sections, 335 statistic
		 // views are now filled, all from the launching Intent and all before the first frame is
		 // drawn.
		 yenergy12 = (TextView)findViewById(R.id.yeng12); yenergy12.setText(intent.getExtras().getString("y_energy12"));

		 
	} // onCreate

	@Override 
	public void onBackPressed() { 
		// Delegates the back press to the handler created in onCreate, passing this activity and
		// the value 3; what happens on repeated presses is decided inside BackPressCloseHandler.
		backPressCloseHandler.onBackPressed(this,3); 
	}
	
	 @Override
	 public boolean onKeyDown (int keyCode, KeyEvent event) {
	      // onKeyDown handles the back key itself and never calls super.onKeyDown, so this branch
	      // is the only handling any key gets here.
	      if (keyCode == KeyEvent.KEYCODE_BACK) {
	         // An explicit Intent to Main, rebuilt from the static User fields rather than from
	         // this screen's own Intent, since the statistics extras are not passed on.
	         Intent intent = new Intent(statistics_info_page.this, Main.class);
	         // Main receives the four values under the keys usr_name, mfg_name, ser_no and
	         // pvc_cap, each copied from the User field of the matching name at the moment back is
	         // pressed.
	         intent.putExtra("usr_name", User.USR_NAME);
	 		 intent.putExtra("mfg_name", User.MFG_NAME);
			 intent.putExtra("ser_no", User.SER_NO);
			 intent.putExtra("pvc_cap", User.PVC_CAP);
	         // Main is started first, and this activity then closes itself.
	         startActivity(intent);
	         // finish removes this statistics screen from the back stack, so leaving Main later
	         // does not return here, and the next visit rebuilds every view from a new Intent.
	         finish();
	      }
	      // false is returned for every key, the back key included, so no key event is reported as
	      // consumed by this method.
	      return false;
	   };

}
