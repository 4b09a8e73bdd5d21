/*
 * Shows the help layout and sends every back press to BackPressCloseHandler with the value 5
 * instead of the default back behaviour.
 */
package com.ellemex.beebee;

import android.app.Activity;
import android.os.Bundle;

public class app_help_page extends Activity {

    private BackPressCloseHandler backPressCloseHandler;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		backPressCloseHandler = new BackPressCloseHandler(this);

		super.onCreate(savedInstanceState);
		setContentView(R.layout.app_help_page);
		
	}
	
	public void onBackPressed() {
		backPressCloseHandler.onBackPressed(this,5);
        
    }
	
}
