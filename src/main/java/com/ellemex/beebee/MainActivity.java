/*
 * Runs the login screen: it sends the typed id and password through SocketListener and reads the
 * login answer. After a 500 ms delay it branches on User.loginConnect. On success it stores or
 * clears the auto-login preferences and splits the reply bytes into User fields with
 * data_dividing. It then opens Main with those fields as extras. The reply is a series of
 * '+'-separated fields: user id, name, device count, then up to four groups of maker, serial,
 * capacity, CID and status.
 */
package com.ellemex.beebee;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Toast;

import java.io.BufferedReader;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.net.Socket;

public class MainActivity extends Activity {
	private intro                   in;
	private BackPressCloseHandler   backPressCloseHandler;
	
	Handler mHandler        = new Handler();
	EditText Id;
	EditText Password;
    private Socket socket;
    PrintWriter socket_out;
    BufferedReader socket_in;
 
    Button loginButton;
    Button joinButton;
    CheckBox autoLoginCheck;
    
    SocketListener socketListener;
    /**
     * Holds the raw login reply copied from socketListener.ACK_ULG_DATA just before it is split.
     */
    public static byte[] data = null;
    
    private int i;
    
    /**
     * The last id and password of a successful login, kept in static fields so other code can read
     * them.
     */
    public static String ma_id;
    public static String ma_pw;
    //dividing//    
    static byte[]  UID_byte,NAME_byte,PVC_byte,
	MFG_byte,SER_byte,CAP_byte,CID_byte,STS_byte,
	MFG_byte2,SER_byte2,CAP_byte2,CID_byte2,STS_byte2,
	MFG_byte3,SER_byte3,CAP_byte3,CID_byte3,STS_byte3,
	MFG_byte4,SER_byte4,CAP_byte4,CID_byte4,STS_byte4;
 
	
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.login_background);
        backPressCloseHandler = new BackPressCloseHandler(this);
        
        loginButton = (Button) findViewById(R.id.button1);
        joinButton = (Button) findViewById(R.id.button2);
        Id = (EditText) findViewById(R.id.Id);
        Password = (EditText) findViewById(R.id.Password);
        
        socketListener = new SocketListener();
        
        loginButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				i= 1;
				socketListener.send_USRLOG(Id.getText().toString(),Password.getText().toString());
				System.out.println(Id.getText().toString() );
				socketListener.receive_ACKULG();
				
				if(i == 1){ 					
					// The login result is not read straight after receive_ACKULG; it is checked
					// 500 ms later through User.loginConnect, on the main thread.
					mHandler.postDelayed(new Runnable() {	
						@Override
						public void run() {
							// 2 means success, 0 means an unregistered user, 1 means the id is
							// already logged in, and any other value shows an error toast.
							if(User.loginConnect == 2){
								autoLoginCheck = (CheckBox) findViewById(R.id.checkBox1);
								
								ma_id =  Id.getText().toString();
								ma_pw =  Password.getText().toString();
								
								// With the box ticked, the id and password are saved under
								// "PrefName" with check "1". Otherwise only check "0" is written,
								// and any earlier id and password stay in place.
								SharedPreferences prefs = getSharedPreferences("PrefName", 0); 
								SharedPreferences.Editor editor = prefs.edit();

								if(autoLoginCheck.isChecked()){		   
								    intro.toggle = 1;
									editor.putString("check","1");
								    editor.putString("id"   ,ma_id);
								    editor.putString("pw"   ,ma_pw);
								    editor.commit();
								}else{
									editor.putString("check","0");
									editor.commit();
								}
						   		    
								// data_dividing must run before the extras below are built,
								// because it fills User.USR_NAME, MFG_NAME, SER_NO and PVC_CAP.
								data = socketListener.ACK_ULG_DATA;
								data_dividing(data);
								
								Intent i = new Intent(MainActivity.this, Main.class);				
								Toast.makeText(getApplicationContext(), "로그인 되었습니다.", Toast.LENGTH_SHORT).show();	
								
								System.out.println(User.PVC);
								
								i.putExtra("id",Id.getText().toString());
								i.putExtra("pw",Password.getText().toString());
								i.putExtra("usr_name", User.USR_NAME);
								i.putExtra("mfg_name", User.MFG_NAME);
								i.putExtra("ser_no", User.SER_NO);
								i.putExtra("pvc_cap", User.PVC_CAP);
								
								
								startActivity(i);
								
								finish();
							}
							else if(User.loginConnect == 0){								
								Toast.makeText(getApplicationContext(), "미등록 사용자입니다.", Toast.LENGTH_SHORT).show();	
							}
							else if(User.loginConnect == 1){								
								Toast.makeText(getApplicationContext(), "동일 아이디로 접속중입니다.", Toast.LENGTH_SHORT).show();	
							}
							else{
								Toast.makeText(getApplicationContext(), "illegal return value in ACK_ULG" , Toast.LENGTH_SHORT).show();	
							}
							
							
						}
					},500);
					
				}
				
	}
		});
        
        // Opens the join screen and finishes this one.
        joinButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				 Intent intent = new Intent(MainActivity.this,join.class);
				 
				 startActivity(intent);
				 finish();
			}
		});
    
    }
			
	@Override
	public void onBackPressed() {
		// Passes case 1, so Back here always asks whether to quit the app.
		backPressCloseHandler.onBackPressed(this, 1);
	}
	
	 ////////////////////////////////////////////////////////////////////////// 로그인 관련 분류 함수
	
	
	public void data_dividing(byte[] data){
		
		
	
		// Parses in two passes over the same bytes. The first pass counts the bytes in each field
		// so every array can be sized exactly. The second pass copies the bytes into those arrays.
		// Fields past index 22 are ignored in both passes.
		System.out.println("data_dividing start");
	
		int loop = 0;
	
		// The delimiter is the single byte of "+"; it is never copied into a field.
		byte[] deli = "+".getBytes();
		
		int UID_size = 0;
		int NAME_size = 0;
		int PVC_size = 0;
		int MFG_size = 0;
		int SER_size = 0;
		int CAP_size = 0;
		int CID_size = 0;
		int STS_size = 0;
		
		int MFG_size2 = 0;
		int SER_size2 = 0;
		int CAP_size2 = 0;
		int CID_size2 = 0;
		int STS_size2 = 0;
		
		int MFG_size3 = 0;
		int SER_size3 = 0;
		int CAP_size3 = 0;
		int CID_size3 = 0;
		int STS_size3 = 0;
		
		int MFG_size4 = 0;
		int SER_size4 = 0;
		int CAP_size4 = 0;
		int CID_size4 = 0;
		int STS_size4 = 0;
			
		
		
		
		
		System.out.println(data.length + "//" + deli[0]);
		// Each '+' moves to the next field index. For example, "ab+c+" gives UID size 2, NAME size
		// 1 and PVC size 0. Back-to-back delimiters give a zero-length field.
		int sizeField = 0;
		//계산
	    	for(int y=0; y<data.length; y++){
		    	if(data[y] == deli[0]){
		    		sizeField++;
		    		continue;
		    	}	    	
		    	if(sizeField == 0)	    	
		    		UID_size++;
		    	else if(sizeField == 1)	    	
		    		NAME_size++;
		    	else if(sizeField == 2)	    	
		    		PVC_size++;
		    	else if(sizeField == 3)	    	
		    		MFG_size++;
		    	else if(sizeField == 4)	    	
		    		SER_size++;
		    	else if(sizeField == 5)	    	
		    		CAP_size++;
		    	else if(sizeField == 6)	    	
		    		CID_size++;
		    	else if(sizeField == 7)	    	
		    		STS_size++;
		    	
		    	
		    	else if(sizeField == 8)	    	
		    		MFG_size2++;
		    	else if(sizeField == 9)	    	
		    		SER_size2++;
		    	else if(sizeField == 10)	    	
		    		CAP_size2++;
		    	else if(sizeField == 11)	    	
		    		CID_size2++;
		    	else if(sizeField == 12)	    	
		    		STS_size2++;
		    	
		    	else if(sizeField == 13)	    	
		    		MFG_size3++;
		    	else if(sizeField == 14)	    	
		    		SER_size3++;
		    	else if(sizeField == 15)	    	
		    		CAP_size3++;
		    	else if(sizeField == 16)	    	
		    		CID_size3++;
		    	else if(sizeField == 17)	    	
		    		STS_size3++;
		    	
		    	else if(sizeField == 18)	    	
		    		MFG_size4++;
		    	else if(sizeField == 19)	    	
		    		SER_size4++;
		    	else if(sizeField == 20)	    	
		    		CAP_size4++;
		    	else if(sizeField == 21)	    	
		    		CID_size4++;
		    	else if(sizeField == 22)	    	
		    		STS_size4++;
		    	
		    	
	    	}
	    	
	    	System.out.println("sizing end");
	    	//할당
	    	UID_byte = new byte[UID_size];    
	    	// Every array is replaced on each call, so fields missing from a short reply become
	    	// empty arrays rather than keeping earlier values.
	    	NAME_byte = new byte[NAME_size];
	    	PVC_byte = new byte[PVC_size];
	    	
	    	MFG_byte = new byte[MFG_size];
	    	SER_byte = new byte[SER_size];
	    	CAP_byte = new byte[CAP_size];
	    	CID_byte = new byte[CID_size];
	    	STS_byte = new byte[STS_size];
	    	
	    	MFG_byte2 = new byte[MFG_size2];
	    	SER_byte2 = new byte[SER_size2];
	    	CAP_byte2 = new byte[CAP_size2];
	    	CID_byte2 = new byte[CID_size2];
	    	STS_byte2 = new byte[STS_size2];
	    	
	    	MFG_byte3 = new byte[MFG_size3];
	    	SER_byte3 = new byte[SER_size3];
	    	CAP_byte3 = new byte[CAP_size3];
	    	CID_byte3 = new byte[CID_size3];
	    	STS_byte3 = new byte[STS_size3];
	    	
	    	MFG_byte4 = new byte[MFG_size4];
	    	SER_byte4 = new byte[SER_size4];
	    	CAP_byte4 = new byte[CAP_size4];
	    	CID_byte4 = new byte[CID_size4];
	    	STS_byte4 = new byte[STS_size4];
	    	
	    	
	    	
	    	////////////////////// copy setting
	    	int copyField = 0;
	    	
	    	// The counters are reset so they can serve as write positions in the copy pass.
	    	// Because both passes use the same rule, each write stays within the size counted.
	    	UID_size=0;
			NAME_size = 0;
			PVC_size = 0;
			
			MFG_size = 0;
			SER_size = 0;
			CAP_size = 0;
			CID_size = 0;
			STS_size = 0;
			
			MFG_size2 = 0;
			SER_size2 = 0;
			CAP_size2 = 0;
			CID_size2 = 0;
			STS_size2 = 0;
			
			MFG_size3 = 0;
			SER_size3 = 0;
			CAP_size3 = 0;
			CID_size3 = 0;
			STS_size3 = 0;
			
			MFG_size4 = 0;
			SER_size4 = 0;
			CAP_size4 = 0;
			CID_size4 = 0;
			STS_size4 = 0;
			
			System.out.println("initailizing end");
    	for(int y=0; y<data.length; y++){
    	if(data[y] == deli[0]){
    		copyField++;
    		continue;
    	}
    	
    		if(copyField == 0){	    	
	    		UID_byte[UID_size++] = data[y];
	    	}
	    	else if(copyField == 1){	    	
	    		NAME_byte[NAME_size++] = data[y];
	    	}
	    	else if(copyField == 2){	    	
	    		PVC_byte[PVC_size++] = data[y];
	    	}
	    	else if(copyField == 3){	    	
	    		MFG_byte[MFG_size++] = data[y];
	    	}
	    	else if(copyField == 4){	    	
	    		SER_byte[SER_size++] = data[y];
	    	}
	    	else if(copyField == 5){	    	
	    		CAP_byte[CAP_size++] = data[y];
	    	}
	    	else if(copyField == 6){	    	
	    		CID_byte[CID_size++] = data[y];
	    	}
	    	else if(copyField == 7){	    	
	    		STS_byte[STS_size++] = data[y];
	    	}
	    	
	    	else if(copyField == 8){	    	
	    		MFG_byte2[MFG_size2++] = data[y];
	    	}
	    	else if(copyField == 9){	    	
	    		SER_byte2[SER_size2++] = data[y];
	    	}
	    	else if(copyField == 10){	    	
	    		CAP_byte2[CAP_size2++] = data[y];
	    	}
	    	else if(copyField == 11){	    	
	    		CID_byte2[CID_size2++] = data[y];
	    	}
	    	else if(copyField == 12){	    	
	    		STS_byte2[STS_size2++] = data[y];
	    	}
	    	
	    	else if(copyField == 13){	    	
	    		MFG_byte3[MFG_size3++] = data[y];
	    	}
	    	else if(copyField == 14){	    	
	    		SER_byte3[SER_size3++] = data[y];
	    	}
	    	else if(copyField == 15){	    	
	    		CAP_byte3[CAP_size3++] = data[y];
	    	}
	    	else if(copyField == 16){	    	
	    		CID_byte3[CID_size3++] = data[y];
	    	}
	    	else if(copyField == 17){	    	
	    		STS_byte3[STS_size3++] = data[y];
	    	}
	    	
	    	else if(copyField == 18){	    	
	    		MFG_byte4[MFG_size4++] = data[y];
	    	}
	    	else if(copyField == 19){	    	
	    		SER_byte4[SER_size4++] = data[y];
	    	}
	    	else if(copyField == 20){	    	
	    		CAP_byte4[CAP_size4++] = data[y];
	    	}
	    	else if(copyField == 21){	    	
	    		CID_byte4[CID_size4++] = data[y];
	    	}
	    	else if(copyField == 22){	    	
	    		STS_byte4[STS_size4++] = data[y];
	    	}
	    	
	    	

	    	}
    	System.out.println("for segmentation end");
	    	// The id, makers, serials and capacities go through ToString, a byte-to-char cast.
	    	// Only the name is decoded as UTF-8.
	    	User.UID = ToString(UID_byte);
	    	
	    	String name = null;
	    	
	    	try {
				name = new String(NAME_byte,"utf-8");
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
				
			}

	    	
	    	User.USR_NAME = name;
	    	
	    	
	    	// The device count is the raw value of the first byte of field 2, not a parsed decimal
	    	// number.
	    	User.PVC = PVC_byte[0];
	    	
	    	
	    	
	    	
	    	User.MFG_NAME = ToString(MFG_byte);
	    	User.SER_NO = ToString(SER_byte);
	    	User.PVC_CAP = ToString(CAP_byte);
	    	User.CID = SocketListener.sum_CID(CID_byte);
	    	
	    	// A group's status byte is read only when the device count is greater than the group's
	    	// index. Otherwise that status is set to 0. The maker, serial, capacity and CID of
	    	// every group are still assigned, from empty arrays if absent.
	    	if(User.PVC > 0){		
	    		User.STATUS = STS_byte[0];
	    	}
	    	else
	    		User.STATUS = 0;
	    	
	    	
	    	User.MFG_NAME2 = ToString(MFG_byte2);
	    	User.SER_NO2 = ToString(SER_byte2);
	    	User.PVC_CAP2 = ToString(CAP_byte2);
	    	User.CID2 = SocketListener.sum_CID(CID_byte2);
	    	
	    	if(User.PVC > 1)
	    		User.STATUS2 = STS_byte2[0];	    	
	    	else
	    		User.STATUS2 = 0;
	    	
		    	
	    	User.MFG_NAME3 = ToString(MFG_byte3);
	    	User.SER_NO3 = ToString(SER_byte3);
	    	User.PVC_CAP3 = ToString(CAP_byte3);
	    	User.CID3 = SocketListener.sum_CID(CID_byte3);
	    	
	    	if(User.PVC > 2)
	    		User.STATUS3 = STS_byte3[0];
	    	else
	    		User.STATUS3 = 0;
	    	
	    	
	    	User.MFG_NAME4 = ToString(MFG_byte4);
	    	User.SER_NO4 = ToString(SER_byte4);
	    	User.PVC_CAP4 = ToString(CAP_byte4);
	    	User.CID4 = SocketListener.sum_CID(CID_byte4);
	    	 
	    	if(User.PVC > 3)
	    		User.STATUS4 = STS_byte4[0];
	    	else
	    		User.STATUS4 = 0;
			///////////////////////////////////////////////////////////////////////
	    	System.out.println(User.MFG_NAME);
	    	System.out.println(User.SER_NO);
	    	System.out.println(User.PVC_CAP);
	    	System.out.println(User.CID);
	    	
	    	System.out.println(User.MFG_NAME2);
	    	System.out.println(User.MFG_NAME3);
	    	System.out.println(User.MFG_NAME4);
	    	System.out.println(User.SER_NO2);
	    	System.out.println(User.SER_NO3);
	    	System.out.println(User.SER_NO4);
	    	System.out.println(User.PVC_CAP2);
	    	System.out.println(User.PVC_CAP3);
	    	System.out.println(User.PVC_CAP4);
	    	System.out.println(User.CID2);
	    	System.out.println(User.CID3);
	    	System.out.println(User.CID4);
	    	
	    	 
	    	
	    	System.out.println(User.STATUS);
	    	System.out.println(User.STATUS2);
	    	System.out.println(User.STATUS3);
	    	System.out.println(User.STATUS4);
	
	    	System.out.println("data_dividing end");
	   
	}
	
	/**
	 * Widens each byte to a char one by one. ASCII bytes come through unchanged, but a byte of
	 * 0x80 or above becomes a char in the U+FF80 to U+FFFF range instead of being decoded.
	 */
	public String ToString(byte[] _bytes) {	 
		String result = "";	 
		for(int i=0; i < _bytes.length; i++){	 
		result += (char)_bytes[i];	 
		}
		return result;
		}
	
	
}
