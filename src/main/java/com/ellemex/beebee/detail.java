/*
 * Fills the detail screen with the stored record of the inverter chosen in User.current_inv,
 * reading only the User fields whose suffix matches "1" to "4". onCreate copies the values once,
 * so later changes to User are not shown until the activity is created again. Pressing back clears
 * the selection to "0" when that inverter's STATUS is 0, then passes the press to
 * BackPressCloseHandler.
 */
package com.ellemex.beebee;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.TimerTask;

public class detail extends Activity {
	
	TimerTask MyTimerCallBack;
	TextView date;
	private BackPressCloseHandler backPressCloseHandler;
	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.detail_page);
		backPressCloseHandler = new BackPressCloseHandler(this);


		final TextView current_inv = (TextView) findViewById(R.id.cur_inv);
		final TextView _cid = (TextView) findViewById(R.id.cid);
		final TextView _ip_addr = (TextView) findViewById(R.id.ip_addr);
		final TextView _mfg_name = (TextView) findViewById(R.id.mfg_name);
		final TextView _model_num = (TextView) findViewById(R.id.model_num);
		final TextView _ser_no = (TextView) findViewById(R.id.ser_no);
		final TextView _pvc_cap = (TextView) findViewById(R.id.pvc_cap);
		final TextView _usr_name = (TextView) findViewById(R.id.usr_name);
		final TextView _setup_location = (TextView) findViewById(R.id.setup_location);
		final TextView _reg_day = (TextView) findViewById(R.id.reg_day);
		final TextView _sensing_inst_seq = (TextView) findViewById(R.id.sensing_inst_seq);
		final TextView _sensing_period = (TextView) findViewById(R.id.sensing_period);
		final TextView _sensing_cnt = (TextView) findViewById(R.id.sensing_cnt);
		final TextView _status = (TextView) findViewById(R.id.status);

		// The label uses the raw string, so a selection of "0" shows as INV0.
		current_inv.setText("INV" + User.current_inv);
		
		
		// Picks one of four matching branches by the string in current_inv. A value outside "1" to
		// "4" sets no field and leaves the layout's own text.
		if(User.current_inv.equals("1")){
			// Splits CID into four bytes, high byte first, each printed as two lowercase hex
			// digits. Masking with 0xff keeps sign bits out, so 0x0A0B0C0D gives "0x0a0b0c0d" and
			// -1 gives "0xffffffff".
			String CID_text = String.format("0x%02x%02x%02x%02x", ((User.CID >> 24) &0xff), ((User.CID >> 16) &0xff), ((User.CID >> 8) &0xff), (User.CID &0xff));
			_cid.setText(CID_text);
			_ip_addr.setText(User.IP_ADDR);
			_mfg_name.setText(User.MFG_NAME);
			_model_num.setText(User.MODEL_NUM);
			_ser_no.setText(User.SER_NO);
			_pvc_cap.setText(User.PVC_CAP);
			_usr_name.setText(User.USR_NAME);
			_setup_location.setText(User.SETUP_LOCATION);

			// 등록일 (초 단위) 표시
			SimpleDateFormat sdfCurrent = new SimpleDateFormat("yyyy-MM-dd");
			// REG_DAY holds seconds, so it is scaled to milliseconds as a long with no int
			// overflow. For example, 86400 becomes 86400000 ms, one day after the epoch, which
			// prints as 1970-01-02 in UTC. SimpleDateFormat uses the device time zone, though, so
			// the printed day can differ.
			Timestamp ts = new Timestamp((User.REG_DAY * 1000));
			String today = sdfCurrent.format(ts);
			_reg_day.setText(today);

			_sensing_inst_seq.setText(User.SENSING_INST_SEQ);
			// String.valueOf turns the number into decimal text. Passing the int straight to
			// setText would be taken as a string resource id.
			_sensing_period.setText(String.valueOf(User.SENSING_PERIOD));
			_sensing_cnt.setText(String.valueOf(User.SENSING_CNT));
			// Status values 0, 1 and 2 each get a fixed label, and any other value leaves the
			// field empty.
			String sts_print = "";
			if (User.STATUS == 0)
				sts_print = "비접속";
			else if (User.STATUS == 1)
				sts_print = "접속-정상";
			else if (User.STATUS == 2)
				sts_print = "접속-고장";
			_status.setText(sts_print);
		}else if(User.current_inv.equals("2")){
			// Same steps as the first branch, but reading the fields with suffix 2.
			String CID_text = String.format("0x%02x%02x%02x%02x", ((User.CID2 >> 24) &0xff), ((User.CID2 >> 16) &0xff), ((User.CID2 >> 8) &0xff), (User.CID2 &0xff));
			_cid.setText(CID_text);
			_ip_addr.setText(User.IP_ADDR2);
			_mfg_name.setText(User.MFG_NAME2);
			_model_num.setText(User.MODEL_NUM2);
			_ser_no.setText(User.SER_NO2);
			_pvc_cap.setText(User.PVC_CAP2);
			_usr_name.setText(User.USR_NAME2);
			_setup_location.setText(User.SETUP_LOCATION2);

			// 등록일 (초 단위) 표시
			SimpleDateFormat sdfCurrent = new SimpleDateFormat("yyyy-MM-dd");
			Timestamp ts = new Timestamp((User.REG_DAY2 * 1000));
			String today = sdfCurrent.format(ts);
			_reg_day.setText(today);

			_sensing_inst_seq.setText(User.SENSING_INST_SEQ2);
			_sensing_period.setText(String.valueOf(User.SENSING_PERIOD2));
			_sensing_cnt.setText(String.valueOf(User.SENSING_CNT2));
			String sts_print = "";
			if (User.STATUS2 == 0)
				sts_print = "비접속";
			else if (User.STATUS2 == 1)
				sts_print = "접속-정상";
			else if (User.STATUS2 == 2)
				sts_print = "접속-고장";
			_status.setText(sts_print);
		}else if(User.current_inv.equals("3")){
			String CID_text = String.format("0x%02x%02x%02x%02x", ((User.CID3 >> 24) &0xff), ((User.CID3 >> 16) &0xff), ((User.CID3 >> 8) &0xff), (User.CID3 &0xff));
			_cid.setText(CID_text);
			_ip_addr.setText(User.IP_ADDR3);
			_mfg_name.setText(User.MFG_NAME3);
			_model_num.setText(User.MODEL_NUM3);
			_ser_no.setText(User.SER_NO3);
			_pvc_cap.setText(User.PVC_CAP3);
			_usr_name.setText(User.USR_NAME3);
			_setup_location.setText(User.SETUP_LOCATION3);

			// 등록일 (초 단위) 표시
			SimpleDateFormat sdfCurrent = new SimpleDateFormat("yyyy-MM-dd");
			Timestamp ts = new Timestamp((User.REG_DAY3 * 1000));
			String today = sdfCurrent.format(ts);
			_reg_day.setText(today);

			_sensing_inst_seq.setText(User.SENSING_INST_SEQ3);
			_sensing_period.setText(String.valueOf(User.SENSING_PERIOD3));
			_sensing_cnt.setText(String.valueOf(User.SENSING_CNT3));
			String sts_print = "";
			if (User.STATUS3 == 0)
				sts_print = "비접속";
			else if (User.STATUS3 == 1)
				sts_print = "접속-정상";
			else if (User.STATUS3 == 2)
				sts_print = "접속-고장";
			_status.setText(sts_print);
		}else if(User.current_inv.equals("4")){
			String CID_text = String.format("0x%02x%02x%02x%02x", ((User.CID4 >> 24) &0xff), ((User.CID4 >> 16) &0xff), ((User.CID4 >> 8) &0xff), (User.CID4 &0xff));
			_cid.setText(CID_text);
			_ip_addr.setText(User.IP_ADDR4);
			_mfg_name.setText(User.MFG_NAME4);
			_model_num.setText(User.MODEL_NUM4);
			_ser_no.setText(User.SER_NO4);
			_pvc_cap.setText(User.PVC_CAP4);
			_usr_name.setText(User.USR_NAME4);
			_setup_location.setText(User.SETUP_LOCATION4);

			// 등록일 (초 단위) 표시
			SimpleDateFormat sdfCurrent = new SimpleDateFormat("yyyy-MM-dd");
			Timestamp ts = new Timestamp((User.REG_DAY4 * 1000));
			String today = sdfCurrent.format(ts);
			_reg_day.setText(today);

			_sensing_inst_seq.setText(User.SENSING_INST_SEQ4);
			_sensing_period.setText(String.valueOf(User.SENSING_PERIOD4));
			_sensing_cnt.setText(String.valueOf(User.SENSING_CNT4));
			String sts_print = "";
			if (User.STATUS4 == 0)
				sts_print = "비접속";
			else if (User.STATUS4 == 1)
				sts_print = "접속-정상";
			else if (User.STATUS4 == 2)
				sts_print = "접속-고장";
			_status.setText(sts_print);
		}




		
	}
	
	
	public void onBackPressed() {
		// Only a selected inverter whose STATUS is 0 is cleared, and a connected inverter stays
		// selected. Once one test sets "0", the later tests cannot match.
		if(User.current_inv.equals("1") && User.STATUS == 0){
			User.current_inv = "0";
		}
		if(User.current_inv.equals("2") && User.STATUS2 == 0){
			User.current_inv = "0";
		}
		if(User.current_inv.equals("3") && User.STATUS3 == 0){
			User.current_inv = "0";
		}
		if(User.current_inv.equals("4") && User.STATUS4 == 0){
			User.current_inv = "0";
		}
		
		// Passes 3 here, while the help page passes 5. What the number means is decided inside
		// BackPressCloseHandler.
		backPressCloseHandler.onBackPressed(this,3);
        
    }
	

}
