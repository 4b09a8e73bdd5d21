/*
 * Checks the login screen MainActivity. A good login opens home, fills User from the server's
 * reply and sets PrefName by the auto-login box. A wrong password, or an id already logged in on
 * another connection, gets a toast and starts no screen.
 */
package com.ellemex.beebee;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;

import java.net.Socket;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {
	@Rule
	public final StandIn standIn = new StandIn();

	private static SharedPreferences prefs() {
		return RuntimeEnvironment.getApplication().getSharedPreferences("PrefName", Context.MODE_PRIVATE);
	}

	@Test
	public void loginOpensHomeAndSavesAutoLogin() {
		MainActivity login = StandIn.submitLogin("kim", "sun1234", true);
		StandIn.next(login, Main.class);
		assertEquals("U1001", User.UID);
		assertEquals("김태양", User.USR_NAME);
		// The account has three inverters in the data file; CID2 is slot 2's CID as a number, the
		// same value home shows in hex.
		assertEquals(3, User.PVC);
		assertEquals(0x0A010002, User.CID2);
		assertEquals("SUNWAY", User.MFG_NAME3);
		assertEquals(2, User.STATUS2);
		assertEquals(1, intro.toggle);
		assertEquals("1", prefs().getString("check", null));
		assertEquals("kim", prefs().getString("id", null));
		assertEquals("sun1234", prefs().getString("pw", null));
	}

	@Test
	public void loginWithoutTheBoxClearsAutoLogin() {
		// Presets check to 1 so the test shows that an unticked login writes 0 rather than leaving
		// the old value.
		prefs().edit().putString("check", "1").commit();
		StandIn.next(StandIn.submitLogin("lee", "moon5678", false), Main.class);
		assertEquals("0", prefs().getString("check", null));
	}

	@Test
	public void wrongPasswordIsRefused() {
		MainActivity login = StandIn.submitLogin("kim", "sun9999", false);
		assertEquals("미등록 사용자입니다.", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(login).getNextStartedActivity());
	}

	@Test
	public void idOnAnotherConnectionIsRefused() throws Exception {
		try (Socket other = new Socket("127.0.0.1", User.PORT)) {
			// The server now holds this id's session on the other socket, so the app's login gets
			// refusal code 1 while that socket stays open.
			assertTrue(StandIn.loginElsewhere(other) > 1);
			MainActivity login = StandIn.submitLogin("kim", "sun1234", false);
			assertEquals("동일 아이디로 접속중입니다.", ShadowToast.getTextOfLatestToast());
			assertNull(shadowOf(login).getNextStartedActivity());
		}
	}
}
