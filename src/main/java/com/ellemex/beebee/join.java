/*
 * Sign-up screen with two buttons: one asks the server whether the typed id is free, the other
 * registers id, password and name once both password fields match, then returns to MainActivity.
 * Each click builds a fresh SocketListener, sends one request, reads its reply and shows the
 * result from a static User flag. Back presses are delegated to BackPressCloseHandler.
 */
package com.ellemex.beebee;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

public class join extends Activity{

	EditText user_id;
	EditText user_pw;
	EditText user_pw1;
	EditText user_name;
	Button confirm;
	Button register;
	AlertDialog.Builder alt_bld;
	String testId = "test1";
	private BackPressCloseHandler backPressCloseHandler;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.join);
		backPressCloseHandler = new BackPressCloseHandler(this);
		alt_bld = new AlertDialog.Builder(join.this);
		user_id = (EditText) findViewById(R.id.user_name);
		user_pw = (EditText) findViewById(R.id.password);
		user_pw1 = (EditText) findViewById(R.id.password1);
		user_name = (EditText) findViewById(R.id.name);
		s = new SocketListener();
		
		confirm = (Button) findViewById(R.id.confirm);
		confirm.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				
					i = 1;
					// A new listener per click replaces the one in s, so no connection state
					// carries over between checks.
					s = new SocketListener();
					s.send_USRCHK(user_id.getText().toString());
					System.out.println(user_id.getText());
					s.receive_ACKUCK();
					// User.idcheckConnect is read as soon as receive_ACKUCK returns; 1 shows the
					// id as available, any other value asks for a new one.
					if (User.idcheckConnect == 1) {
						
						Toast.makeText(getApplicationContext(),
								"사용 가능한 아이디입니다.", Toast.LENGTH_SHORT).show();
					} else
							Toast.makeText(getApplicationContext(),
									"다시 입력하세요.", Toast.LENGTH_SHORT).show();
					}

			
		});
		
		register = (Button) findViewById(R.id.register);
		register.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				s = new SocketListener();
				// The passwords are compared locally first, so a mismatch never sends a
				// registration request.
				if (user_pw.getText().toString()
						.equals(user_pw1.getText().toString())) {
						s.send_USRREG(user_id.getText().toString(), user_pw
								.getText().toString(), user_name.getText().toString());
							s.receive_ACKURG();
							// Only joinConnect 1 counts as registered; this screen then closes and
							// MainActivity opens in its place.
							if (User.joinConnect == 1) {

							Toast.makeText(getApplicationContext(),
									"등록 되었습니다.", Toast.LENGTH_SHORT).show();
							Intent intent = new Intent(join.this,
									MainActivity.class);
							startActivity(intent);
							finish();
						} else
							Toast.makeText(getApplicationContext(),
									"다시 입력하세요.", Toast.LENGTH_SHORT).show();
					}
				else {
					Toast.makeText(getApplicationContext(),
							"비밀번호 일치하지 않습니다.", Toast.LENGTH_SHORT).show();
					
				}

			}
		});


	}
	
	/**
	 * Back handling is delegated to BackPressCloseHandler, passing this activity and the value 2.
	 */
	@Override 
	 public void onBackPressed() {
	  backPressCloseHandler.onBackPressed(this, 2);
	 }



	String version;
	String rtn;
	private int i;
	SocketListener s;

}
