/*
 * Starts the help screen on its own, with no server and no login, and checks that the Title view
 * shows the heading from the help layout.
 */
package com.ellemex.beebee;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppHelpPageTest {
	@Test
	public void helpPageShowsItsLayout() {
		app_help_page page = Robolectric.buildActivity(app_help_page.class).setup().get();
		assertEquals("도움말", ((TextView) page.findViewById(R.id.Title)).getText().toString());
	}
}
