/*
 * Shows the fault state of the selected inverter as fifteen indicator images and one status text.
 * onCreate picks a bit mask from User.check_1 through check_4 by the number in User.current_inv.
 * check() then looks up the image views and calls error() to split the mask into one 0-or-1 field
 * per bit. It sets each image red for 1 and green for 0. Bit 9 drives IV_OK, which has no image
 * and is shown instead as coloured text, so that text must be set after check() returns.
 */
package com.ellemex.beebee;

import android.app.Activity;
import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

public class state_check_page extends Activity  {
	public static int err_info;
	private BackPressCloseHandler backPressCloseHandler;
	ImageView sc_ov,sc_ovl,sc_uv,sc_uvl,iv_oc,iv_oot,ui_ae,iv_fo,iv_ot,iv_ok,ul_ov,ul_uv,ul_fail,ul_of,ul_uf;
	int i = 0;
	/**
	 * Single-bit mask walked by error(). It starts at bit 0 and is shifted left once per bit, so
	 * error() reads the intended bits only on its first run for each instance.
	 */
	public int idx = 0b0000000000000001;
	/**
	 * One flag per mask bit, each 0 or 1, in bit order from SC_OV at bit 0 to UL_UF at bit 14;
	 * error() fills them, and check() and onCreate read them.
	 */
	public int SC_OV = 0,SC_OVL = 0,SC_UV = 0,SC_UVL=0,IV_OC=0,IV_OOT = 0,UI_AE = 0,IV_FO = 0,IV_OT = 0,IV_OK = 0,UL_OV = 0,UL_UV = 0,UL_FAIL = 0,UL_OF = 0,UL_UF = 0;
	TextView sel_inv,ok_inv;
	
	protected void onCreate(Bundle savedInstanceState)
	{


		super.onCreate(savedInstanceState);
		setContentView(R.layout.state_check_page);
		String inv_k = "INV "; 	
		sel_inv = (TextView)findViewById(R.id.selected_INV);
		sel_inv.setText(inv_k+User.current_inv);
		backPressCloseHandler = new BackPressCloseHandler(this);

		Animation myanim = AnimationUtils.loadAnimation(this, R.anim.alp5 );
		ImageView image =(ImageView)findViewById(R.id.server);
		image.setAnimation(myanim);
		
		// equals is called on current_inv, so it must not be null. Only the strings 1 to 4 select
		// a mask; any other value leaves the static err_info at whatever it held before, which is
		// 0 if it was never set.
		if(User.current_inv.equals( "1"))
		{
			err_info = User.check_1;
		}
		else if(User.current_inv.equals( "2"))
		{
			err_info = User.check_2;
		}
		else if(User.current_inv.equals( "3"))
		{
			err_info = User.check_3;
		}
		else if(User.current_inv.equals( "4"))
		{
			err_info = User.check_4;
		}
		// This must follow setContentView, since check() finds its views in the loaded layout.
		check();

		ok_inv = (TextView)findViewById(R.id.iv_ok);
		// IV_OK is 1 when bit 9 of err_info is set; that case shows green text, and 0 shows red.
		if(IV_OK == 1){
			ok_inv.setText("정상");
			ok_inv.setTextColor(getResources().getColor(R.color.green));
		}else if(IV_OK == 0){
			ok_inv.setText("고장");
			ok_inv.setTextColor(getResources().getColor(R.color.red));
		}

	}


	public void error(){

		// Walks bits 0 through 14; bit 15 and above are never read. For example, err_info
		// 0b1000000101 (517) has bits 0, 2 and 9 set, so SC_OV, SC_UV and IV_OK become 1 and the
		// other twelve flags become 0.
		for(int i = 0; i < 15; i++){

			int k1 = err_info & idx; // 비트가 1이면 고장으로 판단
			// The shift comes after the AND, so idx holds 1<<(i+1) for the next pass and 1<<15
			// when the loop ends.
			idx = idx << 1;

			if(k1 == 0b0000000000000000)
			{
				switch(i){
				case 0:
					SC_OV=0;
					break;
				case 1:
					SC_OVL=0;
					break;
				case 2:
					SC_UV=0;
					break;
				case 3:
					SC_UVL=0;
					break;
				case 4:
					IV_OC=0;
					break;
				case 5:
					IV_OOT=0;
					break;
				case 6:
					UI_AE=0;
					break;
				case 7:
					IV_FO=0;
					break;
				case 8:
					IV_OT=0;
					break;
				case 9:
					IV_OK=0;
					break;
				case 10:
					UL_OV=0;
					break;
				case 11:
					UL_UV=0;
					break;
				case 12:
					UL_FAIL=0;
					break;
				case 13:
					UL_OF=0;
					break;
				case 14:
					UL_UF=0;
					break;
				default:
					break;
				}
			}

			// Exactly one of the two switches runs on each pass, so all fifteen flags are
			// overwritten and none keeps a value from an earlier mask.
			if(k1 != 0b0000000000000000)
				{
				switch(i){
					case 0:
						SC_OV=1;
						break;
					case 1:
						SC_OVL=1;
						break;
					case 2:
						SC_UV=1;
						break;
					case 3:
						SC_UVL=1;
						break;
					case 4:
						IV_OC=1;
						break;
					case 5:
						IV_OOT=1;
						break;
					case 6:
						UI_AE=1;
						break;
					case 7:
						IV_FO=1;
						break;
					case 8:
						IV_OT=1;
						break;
					case 9:
						IV_OK=1;
						break;
					case 10:
						UL_OV=1;
						break;
					case 11:
						UL_UV=1;
						break;
					case 12:
						UL_FAIL=1;
						break;
					case 13:
						UL_OF=1;
						break;
					case 14:
						UL_UF=1;
						break;
					default:
						break;
					}
				}
		}
	}
	/**
	 * The views are looked up again on each call, and the flags are recomputed by error() before
	 * any image is set.
	 */
	public void check(){
		sc_ov = (ImageView)findViewById(R.id.sc_ov);
		sc_ovl = (ImageView)findViewById(R.id.sc_ovl);
		sc_uv = (ImageView)findViewById(R.id.sc_uv);
		sc_uvl = (ImageView)findViewById(R.id.sc_uvl);
		iv_oc = (ImageView)findViewById(R.id.iv_oc);
		iv_oot = (ImageView)findViewById(R.id.iv_oot);
		ui_ae = (ImageView)findViewById(R.id.ui_ae);
		iv_fo = (ImageView)findViewById(R.id.iv_fo);
		iv_ot = (ImageView)findViewById(R.id.iv_ot);
		ul_ov = (ImageView)findViewById(R.id.ul_ov);
		ul_uv = (ImageView)findViewById(R.id.ul_uv);
		ul_fail = (ImageView)findViewById(R.id.ul_fail);
		ul_of = (ImageView)findViewById(R.id.ul_of);
		ul_uf = (ImageView)findViewById(R.id.ul_uf);

		error(); //check하는부분

		if(SC_OV == 1)
		{
			sc_ov.setImageResource(R.drawable.red);
		}
		else
		{
			sc_ov.setImageResource(R.drawable.green);
		}

		if(SC_OVL == 1)
		{
			sc_ovl.setImageResource(R.drawable.red);
		}
		else
		{
			sc_ovl.setImageResource(R.drawable.green);
		}

		if(SC_UV == 1)
		{
			sc_uv.setImageResource(R.drawable.red);
		}
		else
		{
			sc_uv.setImageResource(R.drawable.green);
		}

		if(SC_UVL == 1)
		{
			sc_uvl.setImageResource(R.drawable.red);
		}
		else
		{
			sc_uvl.setImageResource(R.drawable.green);
		}

		if(IV_OC == 1)
		{
			iv_oc.setImageResource(R.drawable.red);
		}
		else
		{
			iv_oc.setImageResource(R.drawable.green);
		}

		if(IV_OOT == 1)
		{
			iv_oot.setImageResource(R.drawable.red);
		}
		else
		{
			iv_oot.setImageResource(R.drawable.green);
		}

		if(UI_AE == 1)
		{
			ui_ae.setImageResource(R.drawable.red);
		}
		else
		{
			ui_ae.setImageResource(R.drawable.green);
		}

		if(IV_FO == 1)
		{
			iv_fo.setImageResource(R.drawable.red);
		}
		else
		{
			iv_fo.setImageResource(R.drawable.green);
		}

		if(IV_OT == 1)
		{
			iv_ot.setImageResource(R.drawable.red);
		}
		else
		{
			iv_ot.setImageResource(R.drawable.green);
		}

		if(UL_OV == 1)
		{
			ul_ov.setImageResource(R.drawable.red);
		}
		else
		{
			ul_ov.setImageResource(R.drawable.green);
		}

		if(UL_UV == 1)
		{
			ul_uv.setImageResource(R.drawable.red);
		}
		else
		{
			ul_uv.setImageResource(R.drawable.green);
		}

		if(UL_FAIL == 1)
		{
			ul_fail.setImageResource(R.drawable.red);
		}
		else
		{
			ul_fail.setImageResource(R.drawable.green);
		}

		if(UL_OF == 1)
		{
			ul_of.setImageResource(R.drawable.red);
		}
		else
		{
			ul_of.setImageResource(R.drawable.green);
		}

		if(UL_UF == 1)
		{
			ul_uf.setImageResource(R.drawable.red);
		}
		else
		{
			ul_uf.setImageResource(R.drawable.green);
		}

		// Asks each indicator to redraw with its newly assigned image.
		sc_ov.invalidate();
		sc_ovl.invalidate();
		sc_uv.invalidate() ;
		sc_uvl.invalidate();
		iv_oc.invalidate()	;
		iv_oot.invalidate()	;
		ui_ae.invalidate()	;
		iv_fo.invalidate()	;
		iv_ot.invalidate()	;
		ul_ov.invalidate();
		ul_uv.invalidate();
		ul_fail.invalidate();
		ul_of.invalidate();
		ul_uf.invalidate();
	}

	@Override

	public void onBackPressed()
    {
    	// Closing is handed to BackPressCloseHandler with the argument 3, the same call the
    	// settings screen makes, but here no toast is shown.
    	backPressCloseHandler.onBackPressed(this, 3);
    }
}
