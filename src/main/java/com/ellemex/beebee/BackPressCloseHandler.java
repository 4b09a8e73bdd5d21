/*
 * Handles the Back key for the app's screens, chosen by a screen number the caller passes in.
 * Number 1 shows a yes/no exit dialog; on "yes" it sends an exit message through a SocketListener,
 * waits for the reply, and kills the process only if User.serverDisconnect has become 1. Numbers 2
 * to 5 finish the current activity and open a fixed target screen in a new task. The target for 3
 * also carries the user and device fields from User as extras.
 */
package com.ellemex.beebee;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import java.io.IOException;

/**
 * 뒤로가기 시 종료 확인 및 화면 이동 처리 클래스.
 */
public class BackPressCloseHandler {
	
	
    private long backKeyPressedTime = 0;
    private Toast toast;
    
    private Activity activity;
    AlertDialog.Builder builder;

    /**
     * Replaced with a new instance on every onBackPressed call, so each exit attempt uses its own
     * listener.
     */
    SocketListener socketlistener;

    /**
     * The dialog builder is tied to the activity passed in here and reused by every later exit
     * prompt.
     */
    public BackPressCloseHandler(Activity context) {
        this.activity = context;
        builder = new AlertDialog.Builder(context);        
    }
    
    /**
     * Any number outside 1 to 5 falls through the switch and does nothing.
     */
    public void onBackPressed(Activity currentactivity,int number) {
    	socketlistener = new SocketListener();
    	
         switch(number){
         
         	case 1:          		  	 		    
         		 builder.setMessage("앱을 종료하시겠습니까?")
         	                .setCancelable(true)
         	                .setPositiveButton("예", new DialogInterface.OnClickListener() {
         	                    public void onClick(DialogInterface dialog, int whichButton) {
         	                    	try {
         								// If the send throws, the error is only printed and the
         								// receive below still runs.
         								socketlistener.send_UTCEXIT();
         							} catch (IOException e) {
         								e.printStackTrace();
         							}
         	                    	
         	                    	socketlistener.receive_ACKEXIT();
         	                             
         	                    	// The process is killed only when the server's reply has set
         	                    	// serverDisconnect to 1; otherwise the app stays open and only
         	                    	// a log line is written.
         	                    	if(User.serverDisconnect == 1){
         	                    		android.os.Process.killProcess(android.os.Process.myPid());
         	                    	}		                             
         	                    	else
         	                    		Log.i("err","server disconnect fail");
         	                    }
         	                })
         	                .setNegativeButton("아니오", new DialogInterface.OnClickListener() {
         	                    public void onClick(DialogInterface dialog, int whichButton) {
         	                        dialog.cancel();
         	                    }
         	                });
         	         AlertDialog dialog = builder.create();            	         
         	         dialog.show();
                 break;
                 
         	case 2:
                 // The current activity is finished before the start call, so Back from the new
                 // screen does not return here.
                 Intent i_2 = new Intent(currentactivity, MainActivity.class); 
                 i_2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK); 
         		 currentactivity.finish();
         		 currentactivity.startActivity(i_2);
                 break;
         		 
         	case 3:         		 
                 		 
                 Intent i_3 = new Intent(currentactivity, Main.class); 
                 i_3.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);                    
                 // These extras are the same user and device fields MainActivity sends to Main
                 // after a successful login.
                 i_3.putExtra("usr_name", User.USR_NAME);
                 i_3.putExtra("mfg_name", User.MFG_NAME);
                 i_3.putExtra("ser_no", User.SER_NO);
                 i_3.putExtra("pvc_cap", User.PVC_CAP);

                 
         		 currentactivity.finish();
         		 currentactivity.startActivity(i_3);
                 break;
                 
         	case 4:
                 Intent i_4 = new Intent(currentactivity, monitoring.class); 
                 i_4.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK); 
         		 currentactivity.finish();
         		 currentactivity.startActivity(i_4);
                 break;
                 
         	case 5:         		 
                 Intent i_5 = new Intent(currentactivity, set_page.class); 
                 i_5.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK); 
         		 currentactivity.finish();
         		 currentactivity.startActivity(i_5);
                 break;
         }               
    }
}
