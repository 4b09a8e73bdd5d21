/*
 * Presses back on each screen and checks where it leads. On the home and login screens it shows
 * the exit dialog, sign-up goes back to login, and detail and statistics go back to home. The
 * tests that log in rely on the StandIn rule for a fresh server and for User fields reset before
 * each test.
 */
package com.ellemex.beebee;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Process;
import android.view.KeyEvent;

import java.net.Socket;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowProcess;

@RunWith(RobolectricTestRunner.class)
public class BackTest {
	@Rule
	public final StandIn standIn = new StandIn();

	/**
	 * Takes the latest dialog Robolectric recorded. The cast fails if back showed no AlertDialog,
	 * and the assert fails if the dialog isn't showing.
	 */
	private static AlertDialog exitDialog(Activity screen) {
		screen.onBackPressed();
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		return dialog;
	}

	/** Whether the stand-in lets kim log in on a second connection: only once kim has left. */
	private static boolean loginElsewhereAccepted() throws Exception {
		// A separate socket, so the server sees a second connection rather than the app's own;
		// try-with-resources closes it after its one reply.
		try (Socket other = new Socket("127.0.0.1", User.PORT)) {
			// The server refuses with data byte 0 or 1, while an accepted login's reply begins
			// with the uid text, so any byte above 1 means accepted.
			return StandIn.loginElsewhere(other) > 1;
		}
	}

	@Test
	public void yesOnHomeExitsAndLogsOut() throws Exception {
		Main home = StandIn.login("kim", "sun1234");
		// While home is open, this id's session is live on the app's connection, so a login from
		// elsewhere must be refused.
		assertFalse(loginElsewhereAccepted());
		exitDialog(home).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// Runs the main-looper work that is already due before the checks.
		StandIn.idle(0);
		assertEquals(1, User.serverDisconnect);
		assertTrue(ShadowProcess.wasKilled(Process.myPid()));
		// The server drops a session only on an exit message or when that connection closes, so an
		// accepted second login shows that the logout reached it.
		assertTrue(loginElsewhereAccepted());
	}

	@Test
	public void noOnLoginKeepsTheScreen() {
		MainActivity login = Robolectric.buildActivity(MainActivity.class).setup().get();
		AlertDialog dialog = exitDialog(login);
		dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		StandIn.idle(0);
		assertFalse(dialog.isShowing());
		assertFalse(login.isFinishing());
		assertFalse(ShadowProcess.wasKilled(Process.myPid()));
	}

	@Test
	public void backOnJoinReturnsToLogin() {
		join signUp = Robolectric.buildActivity(join.class).setup().get();
		signUp.onBackPressed();
		// Fails unless the last screen started by sign-up is the login screen.
		StandIn.next(signUp, MainActivity.class);
	}

	@Test
	public void backOnDetailClearsASelectionThatIsOff() {
		Main home = StandIn.login("kim", "sun1234");
		home.findViewById(R.id.detail01).performClick();
		detail page = StandIn.next(home, detail.class);
		page.onBackPressed();
		// Opening detail for slot 1 selected inverter 1, and back keeps that selection.
		assertEquals("1", User.current_inv);
		home = StandIn.next(page, Main.class);
		// Slot 3 is the slot that home refuses to select (see HomeTest), so back from its detail
		// must leave the selection at 0.
		home.findViewById(R.id.detail03).performClick();
		page = StandIn.next(home, detail.class);
		page.onBackPressed();
		assertEquals("0", User.current_inv);
		StandIn.next(page, Main.class);
	}

	@Test
	public void backOnStatisticsReturnsHome() {
		Main home = StandIn.login("lee", "moon5678");
		// Statistics opens only with an inverter selected, so slot 1 is tapped first.
		home.findViewById(R.id.layer1).performClick();
		home.findViewById(R.id.statistics_info).performClick();
		statistics_info_page page = StandIn.next(home, statistics_info_page.class);
		// Goes through onKeyDown with KEYCODE_BACK instead of onBackPressed, so the screen's key
		// handling is what gets tested.
		page.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertTrue(page.isFinishing());
		StandIn.next(page, Main.class);
	}
}
