/*
 * Checks the settings screen set_page, opened from home after login. The auto-login switches write
 * and clear PrefName, and the mode list matches the mode array. Back saves and returns home, the
 * Timer thread ends on leaving, and help opens from settings and comes back to it.
 */
package com.ellemex.beebee;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.Spinner;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Settings and help, opened from the home screen. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
	@Rule
	public final StandIn standIn = new StandIn();

	private set_page settings;

	@Before
	public void setUp() {
		Main home = StandIn.login("kim", "sun1234");
		home.findViewById(R.id.set).performClick();
		settings = StandIn.next(home, set_page.class);
	}

	@Test
	public void autoLoginSwitchSavesAndClearsTheLogin() {
		SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("PrefName", Context.MODE_PRIVATE);
		// Nothing is typed on this screen, so the saved id and password can only come from this
		// session's login.
		settings.auto_login_on.performClick();
		assertEquals(1, intro.toggle);
		assertEquals("1", prefs.getString("check", null));
		assertEquals("kim", prefs.getString("id", null));
		assertEquals("sun1234", prefs.getString("pw", null));
		// Off writes check 0 and toggle 0; the id and pw keys are not checked here.
		settings.auto_login_off.performClick();
		assertEquals(0, intro.toggle);
		assertEquals("0", prefs.getString("check", null));
	}

	@Test
	public void modeListHoldsTheModes() {
		Spinner modes = settings.findViewById(R.id.monitoring_mode);
		String[] expected = settings.getResources().getStringArray(R.array.mode);
		// Checks the count first, so a list of the wrong length fails before the item loop.
		assertEquals(expected.length, modes.getAdapter().getCount());
		for (int i = 0; i < expected.length; i++)
			assertEquals(expected[i], modes.getAdapter().getItem(i).toString());
	}

	@Test
	public void backSavesAndReturnsHome() {
		settings.onBackPressed();
		assertEquals("설정이 저장되었습니다.", ShadowToast.getTextOfLatestToast());
		StandIn.next(settings, Main.class);
	}

	@Test
	public void leavingStopsTheClock() throws Exception {
		// set_page starts a Timer thread of its own; back is how it is left here.
		StandIn.assertTimerEnds(set_page.class, set_page::onBackPressed);
	}

	@Test
	public void helpOpensAndItsBackReturnsToSettings() {
		settings.findViewById(R.id.help).performClick();
		app_help_page help = StandIn.next(settings, app_help_page.class);
		// Back from help must return to settings, not to home.
		help.onBackPressed();
		StandIn.next(help, set_page.class);
	}
}
