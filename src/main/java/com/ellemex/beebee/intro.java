/*
 * Startup screen that opens the server link, tries a saved auto-login and then routes to the next
 * screen. onCreate starts a background store-page version lookup (Version) and starts the shared
 * SocketListener. It records the device ANDROID_ID in User, then sends the ready message and waits
 * for its acknowledgement before showing the connecting labels. After 1500 ms a posted task may
 * log in with the id and password saved in the "PrefName" preferences; on login code 2 it splits
 * the reply with data_dividing into MainActivity's byte arrays and User's fields and opens Main,
 * otherwise it opens MainActivity. Each send is followed by its matching receive before the next
 * message goes out.
 */
package com.ellemex.beebee;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.net.Socket;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class intro extends Activity {
	BufferedReader socket_in;
	PrintWriter socket_out;
	private SocketListener sl ;
	private Socket socket;
	private MainActivity ma;
	Button button;
	EditText input;
	
	TextView output;
	String temp;
	public static Main mi;
	/**
	 * Raw payload of the last successful auto-login, the same array handed to data_dividing.
	 */
	public static byte[] data = null;
	/**
	 * Set to 1 only when an auto-login from saved preferences is attempted; nothing in this class
	 * resets it.
	 */
	public static int toggle = 0;
	public static int version_check = 0;
	AlertDialog.Builder alt_bld;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.server_connectiong);
		alt_bld = new AlertDialog.Builder(this);
		// Runs the version lookup off the main thread; its result only lands in the version and
		// rtn fields.
		new Version().execute();
		Handler handler = new Handler();
		sl = new SocketListener();
		sl.start();
		// The device ANDROID_ID is placed in User before the first message is sent.
		User.android_id = Settings.Secure.getString(getContentResolver(),
				Settings.Secure.ANDROID_ID);
		// An IOException from the ready message is only logged; startup still goes on to
		// receive_ACKURY and the delayed routing.
		try {
			sl.send_UTCRDY();
		} catch (IOException e) {
			e.printStackTrace();
		}

		sl.receive_ACKURY();
		connecting_animation();
		// The Handler was made on this thread, so the routing runs 1500 ms later on the main
		// thread, after the handshake calls above have returned.
		handler.postDelayed(new Runnable() {
			@Override
			public void run() {
				// 자동 로그인 설정이 있으면 저장된 아이디로 로그인한다
				SharedPreferences prefs = getSharedPreferences("PrefName", 0);
				// Calling equals on the literal means a missing key, read as the default "0", just
				// skips auto-login.
				if ("1".equals(prefs.getString("check", "0"))) {
					toggle = 1;
					MainActivity.ma_id = prefs.getString("id", "");
					MainActivity.ma_pw = prefs.getString("pw", "");
					sl.send_USRLOG(MainActivity.ma_id, MainActivity.ma_pw);
					sl.receive_ACKULG();
					// Only login code 2 counts as success; any other value falls through to the
					// login screen with toggle still set to 1.
					if (User.loginConnect == 2) {
						data = sl.ACK_ULG_DATA;
						// The payload is split before Main is launched, so the static MainActivity
						// and User fields are already filled when it starts.
						data_dividing(data);
						startActivity(new Intent(intro.this, Main.class));
						finish();
						// The return keeps the fallback below from also launching MainActivity.
						return;
					}
				}
				startActivity(new Intent(intro.this, MainActivity.class));
				finish();
			}
		}, 1500);

	}


	/**
	 * Styles the two status labels: a yellow "Server Connecting" title at 25sp and a yellow dot at
	 * 30sp.
	 */
	void connecting_animation() {
		Animation anim = AnimationUtils.loadAnimation(this, R.anim.alp);
		Animation anim2 = AnimationUtils.loadAnimation(this, R.anim.alp2);
		Animation anim3 = AnimationUtils.loadAnimation(this, R.anim.alp3);
		Animation anim4 = AnimationUtils.loadAnimation(this, R.anim.alp4);
		TextView tv = (TextView) findViewById(R.id.textView1);
		tv.setText("Server Connecting");
		tv.setTextSize(25);
		tv.setTextColor(Color.YELLOW);
		TextView tv1 = (TextView) findViewById(R.id.textView2);
		tv1.setText(".");
		tv1.setTextSize(30);
		tv1.setTextColor(Color.YELLOW);
			
	}

	/**
	 * Parses a '+'-separated login payload in two passes: the first counts each field's bytes so
	 * every MainActivity array is sized exactly, the second copies the bytes in. Field 0 is UID, 1
	 * the name, 2 a count byte, then four groups of MFG, SER, CAP, CID and STS for up to four
	 * sets. Bytes after field index 22 are ignored, and two '+' in a row give an empty array.
	 * Example: "ab+kim+..." yields uid_s 2 and name_s 3.
	 */
	public void data_dividing(byte[] data) {
		System.out.println("data_dividing start");
		// 가변배열을 만들때는 new로 미리 선언하여야한다.
		int i, tmp = 0;
		// Only deli[0] is compared, which works because '+' encodes as a single byte.
		byte[] deli = "+".getBytes(); // byte로 교환
		int uid_s = 0, name_s = 0, pvc_s = 0, mfg_s = 0, ser_s = 0, cap_s = 0, cid_s = 0, sts_s = 0, mfg_s2 = 0, ser_s2 = 0, cap_s2 = 0, cid_s2 = 0, sts_s2 = 0, mfg_s3 = 0, ser_s3 = 0, cap_s3 = 0, cid_s3 = 0, sts_s3 = 0, mfg_s4 = 0, ser_s4 = 0, cap_s4 = 0, cid_s4 = 0, sts_s4 = 0, uid_op1 = 0, name_op1 = 0, pvc_op1 = 0, mfg_op1 = 0, ser_op1 = 0, cap_op1 = 0, cid_op1 = 0, sts_op1 = 0, mfg_op2 = 0, ser_op2 = 0, cap_op2 = 0, cid_op2 = 0, sts_op2 = 0, mfg_op3 = 0, ser_op3 = 0, cap_op3 = 0, cid_op3 = 0, sts_op3 = 0, mfg_op4 = 0, ser_op4 = 0, cap_op4 = 0, cid_op4 = 0, sts_op4 = 0;
		System.out.println(data.length + "//" + deli[0]);
		for (i = 0; i < data.length; i++) { // 필드별 길이 계산
			if (data[i] == deli[0]) { // + 문자를 기준으로 구분
				tmp++;
			} else {
				if (tmp == 0) {
					uid_s++;
				} else if (tmp == 1) {
					name_s++;
				} else if (tmp == 2) {
					pvc_s++;
				} else if (tmp == 3) {
					mfg_s++;
				} else if (tmp == 4) {
					ser_s++;
				} else if (tmp == 5) {
					cap_s++;
				} else if (tmp == 6) {
					cid_s++;
				} else if (tmp == 7) {
					sts_s++;
				} else if (tmp == 8) {
					mfg_s2++;
				} else if (tmp == 9) {
					ser_s2++;
				} else if (tmp == 10) {
					cap_s2++;
				} else if (tmp == 11) {
					cid_s2++;
				} else if (tmp == 12) {
					sts_s2++;
				} else if (tmp == 13) {
					mfg_s3++;
				} else if (tmp == 14) {
					ser_s3++;
				} else if (tmp == 15) {
					cap_s3++;
				} else if (tmp == 16) {
					cid_s3++;
				} else if (tmp == 17) {
					sts_s3++;
				} else if (tmp == 18) {
					mfg_s4++;
				} else if (tmp == 19) {
					ser_s4++;
				} else if (tmp == 20) {
					cap_s4++;
				} else if (tmp == 21) {
					cid_s4++;
				} else if (tmp == 22) {
					sts_s4++;
				}
			}
		}
		System.out.println("sizing end");
		MainActivity.UID_byte = new byte[uid_s];
		MainActivity.NAME_byte = new byte[name_s];
		MainActivity.PVC_byte = new byte[pvc_s];
		MainActivity.MFG_byte = new byte[mfg_s];
		MainActivity.SER_byte = new byte[ser_s];
		MainActivity.CAP_byte = new byte[cap_s];
		MainActivity.CID_byte = new byte[cid_s];
		MainActivity.STS_byte = new byte[sts_s];

		MainActivity.MFG_byte2 = new byte[mfg_s2];
		MainActivity.SER_byte2 = new byte[ser_s2];
		MainActivity.CAP_byte2 = new byte[cap_s2];
		MainActivity.CID_byte2 = new byte[cid_s2];
		MainActivity.STS_byte2 = new byte[sts_s2];

		MainActivity.MFG_byte3 = new byte[mfg_s3];
		MainActivity.SER_byte3 = new byte[ser_s3];
		MainActivity.CAP_byte3 = new byte[cap_s3];
		MainActivity.CID_byte3 = new byte[cid_s3];
		MainActivity.STS_byte3 = new byte[sts_s3];

		MainActivity.MFG_byte4 = new byte[mfg_s4];
		MainActivity.SER_byte4 = new byte[ser_s4];
		MainActivity.CAP_byte4 = new byte[cap_s4];
		MainActivity.CID_byte4 = new byte[cid_s4];
		MainActivity.STS_byte4 = new byte[sts_s4];
		// The field index restarts so the copy pass walks the fields in the same order as the
		// sizing pass, and each *_op counter stops exactly at the size just allocated.
		tmp = 0;
		System.out.println("initailizing end");
		for (i = 0; i < data.length; i++) {
			if (data[i] == deli[0]) {
				tmp++;
			} else {
				if (tmp == 0) {
					MainActivity.UID_byte[uid_op1++] = data[i];
				} else if (tmp == 1) {
					MainActivity.NAME_byte[name_op1++] = data[i];
				} else if (tmp == 2) {
					MainActivity.PVC_byte[pvc_op1++] = data[i];
				} else if (tmp == 3) {
					MainActivity.MFG_byte[mfg_op1++] = data[i];
				} else if (tmp == 4) {
					MainActivity.SER_byte[ser_op1++] = data[i];
				} else if (tmp == 5) {
					MainActivity.CAP_byte[cap_op1++] = data[i];
				} else if (tmp == 6) {
					MainActivity.CID_byte[cid_op1++] = data[i];
				} else if (tmp == 7) {
					MainActivity.STS_byte[sts_op1++] = data[i];
				} else if (tmp == 8) {
					MainActivity.MFG_byte2[mfg_op2++] = data[i];
				} else if (tmp == 9) {
					MainActivity.SER_byte2[ser_op2++] = data[i];
				} else if (tmp == 10) {
					MainActivity.CAP_byte2[cap_op2++] = data[i];
				} else if (tmp == 11) {
					MainActivity.CID_byte2[cid_op2++] = data[i];
				} else if (tmp == 12) {
					MainActivity.STS_byte2[sts_op2++] = data[i];
				} else if (tmp == 13) {
					MainActivity.MFG_byte3[mfg_op3++] = data[i];
				} else if (tmp == 14) {
					MainActivity.SER_byte3[ser_op3++] = data[i];
				} else if (tmp == 15) {
					MainActivity.CAP_byte3[cap_op3++] = data[i];
				} else if (tmp == 16) {
					MainActivity.CID_byte3[cid_op3++] = data[i];
				} else if (tmp == 17) {
					MainActivity.STS_byte3[sts_op3++] = data[i];
				} else if (tmp == 18) {
					MainActivity.MFG_byte4[mfg_op4++] = data[i];
				} else if (tmp == 19) {
					MainActivity.SER_byte4[ser_op4++] = data[i];
				} else if (tmp == 20) {
					MainActivity.CAP_byte4[cap_op4++] = data[i];
				} else if (tmp == 21) {
					MainActivity.CID_byte4[cid_op4++] = data[i];
				} else if (tmp == 22) {
					MainActivity.STS_byte4[sts_op4++] = data[i];
				}
			}
		}
		System.out.println("for segmentation end");
		// UID and the other fields go through ToString's plain byte cast, while only the name is
		// decoded as UTF-8, so multibyte names keep their characters.
		User.UID = ToString(MainActivity.UID_byte);

		String name = null;
		try {
			name = new String(MainActivity.NAME_byte, "utf-8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}

		User.USR_NAME = name;
		// PVC is the raw value of the first byte of field 2, not a parsed digit: a byte 3 means
		// three sets, so the status bytes of sets 1 to 3 are read. Field 2 must hold at least one
		// byte here.
		User.PVC = MainActivity.PVC_byte[0];
		User.MFG_NAME = ToString(MainActivity.MFG_byte);
		User.SER_NO = ToString(MainActivity.SER_byte);
		User.PVC_CAP = ToString(MainActivity.CAP_byte);
		User.CID = SocketListener.sum_CID(MainActivity.CID_byte);
		// A set's status byte is read only when PVC covers that set, so the empty STS array of an
		// absent set is never indexed; otherwise the status is 0.
		if (User.PVC > 0)
			User.STATUS = MainActivity.STS_byte[0];
		else
			User.STATUS = 0;

		User.MFG_NAME2 = ToString(MainActivity.MFG_byte2);
		User.SER_NO2 = ToString(MainActivity.SER_byte2);
		User.PVC_CAP2 = ToString(MainActivity.CAP_byte2);
		User.CID2 = SocketListener.sum_CID(MainActivity.CID_byte2);
		// Same rule for the second set: it needs PVC of at least 2.
		if (User.PVC > 1)
			User.STATUS2 = MainActivity.STS_byte2[0];
		else
			User.STATUS2 = 0;

		User.MFG_NAME3 = ToString(MainActivity.MFG_byte3);
		User.SER_NO3 = ToString(MainActivity.SER_byte3);
		User.PVC_CAP3 = ToString(MainActivity.CAP_byte3);
		User.CID3 = SocketListener.sum_CID(MainActivity.CID_byte3);
		if (User.PVC > 2)
			User.STATUS3 = MainActivity.STS_byte3[0];
		else
			User.STATUS3 = 0;

		User.MFG_NAME4 = ToString(MainActivity.MFG_byte4);
		User.SER_NO4 = ToString(MainActivity.SER_byte4);
		User.PVC_CAP4 = ToString(MainActivity.CAP_byte4);
		User.CID4 = SocketListener.sum_CID(MainActivity.CID_byte4);
		if (User.PVC > 3)
			User.STATUS4 = MainActivity.STS_byte4[0];
		else
			User.STATUS4 = 0;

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
	 * version gets the installed version name and rtn the fetched store version; rtn is also
	 * written from the background thread in doInBackground.
	 */
	String version;
	String rtn;

	/**
	 * Fetches a store web page with Jsoup on a background thread and returns the text of the last
	 * '.content' element whose itemprop is softwareVersion, or null on an IOException.
	 */
	private class Version extends AsyncTask<Void, Void, String> {
		@Override
		protected void onPreExecute() { // Background 작업이 일어 나기전 실행
			super.onPreExecute();
		}

		@Override
		protected String doInBackground(Void... args) {
			try {
				org.jsoup.nodes.Document doc = Jsoup
						.connect(
								"https://play.google.com/store/apps/details?id=com.Solor_C.haenergy")
						.get();
				Elements contents = doc.select(".content");
				for (Element v : contents) {
					// When several elements match, later ones overwrite rtn, so the last match
					// wins; elements without that attribute never match.
					if (v.attr("itemprop").equals("softwareVersion")) {
						rtn = v.text();
					}
				}
				// rtn is the outer field, so when nothing matches this returns whatever rtn
				// already held, null on a first run.
				return rtn;
			} catch (IOException e) {
				e.printStackTrace();
			}
			return null;
		}

		/**
		 * Runs on the main thread after the fetch, storing the installed versionName in version
		 * and the fetched string in rtn.
		 */
		@Override
		protected void onPostExecute(String result) {
			PackageInfo pi = null;
			try {
				pi = getPackageManager().getPackageInfo(getPackageName(), 0);
			} catch (PackageManager.NameNotFoundException e) {
				e.printStackTrace();
			}
			version = pi.versionName;
			rtn = result;

			super.onPostExecute(result);
		}
	};

	/**
	 * Builds the string one char per byte by a plain cast with no charset. A byte at or above 0x80
	 * is negative in Java and becomes a char from U+FF80 to U+FFFF, so only ASCII fields come
	 * through unchanged. An empty array gives an empty string.
	 */
	public String ToString(byte[] _bytes) { // byte배열 문자열로 변경
		String result = "";
		for (int i = 0; i < _bytes.length; i++) {
			result += (char) _bytes[i];
		}
		return result;
	}

}
