/*
 * Checks the splash screen intro. On start it connects to the server and opens login after its
 * delay. If that first connection was refused, login connects anew. With a saved login in PrefName
 * it logs straight in. StandIn resets the connection counters and intro.toggle before each test,
 * so every count asserted here comes from that test alone.
 */
package com.ellemex.beebee;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.widget.TextView;

import java.nio.file.Paths;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.MonitorServer;

@RunWith(RobolectricTestRunner.class)
public class IntroTest {
	@Rule
	public final StandIn standIn = new StandIn();

	/**
	 * Writes the keys the login screen saves; commit makes them readable before intro starts.
	 */
	private static void save(String check, String id, String pw) {
		RuntimeEnvironment.getApplication().getSharedPreferences("PrefName", Context.MODE_PRIVATE).edit()
				.putString("check", check).putString("id", id).putString("pw", pw).commit();
	}

	@Test
	public void startConnectsAndOpensLogin() {
		intro splash = Robolectric.buildActivity(intro.class).setup().get();
		assertEquals(1, User.serverConnect);
		assertEquals("Server Connecting", ((TextView) splash.findViewById(R.id.textView1)).getText().toString());
		// Advances the looper clock by 1.5 s so that the splash's delayed start of the next screen
		// runs.
		StandIn.idle(1500);
		StandIn.next(splash, MainActivity.class);
		assertTrue(splash.isFinishing());
	}

	@Test
	public void loginAfterARefusedStartConnectsAnew() throws Exception {
		// With the server closed, intro's connection fails and the count stays 0. A new server on
		// the same port is started before the login is attempted.
		StandIn.server.close();
		intro splash = Robolectric.buildActivity(intro.class).setup().get();
		assertEquals(0, User.serverConnect);
		StandIn.server = MonitorServer.start(User.PORT, Paths.get("stubs", "monitor-data.txt"));
		StandIn.idle(1500);
		StandIn.next(splash, MainActivity.class);
		// The login must connect to the new server and open home.
		StandIn.next(StandIn.submitLogin("kim", "sun1234", false), Main.class);
	}

	@Test
	public void savedLoginOpensHomeWithTheUsersInverters() {
		save("1", "lee", "moon5678");
		intro splash = Robolectric.buildActivity(intro.class).setup().get();
		StandIn.idle(1500);
		Main home = StandIn.next(splash, Main.class);
		// A saved login sets toggle to 1 and fills home with the saved account's inverters: slot 1
		// filled, slot 2 showing the none2 text.
		assertEquals(1, intro.toggle);
		assertEquals("U1002", User.UID);
		assertEquals("이하늘", ((TextView) home.findViewById(R.id.usr_name)).getText().toString());
		assertEquals("0x0b020001", ((TextView) home.findViewById(R.id.cid_num1)).getText().toString());
		assertEquals("30KW", ((TextView) home.findViewById(R.id.pvc_cap)).getText().toString());
		assertEquals("미등록", ((TextView) home.findViewById(R.id.none2)).getText().toString());
	}

	@Test
	public void savedLoginWithWrongPasswordOpensLogin() {
		save("1", "lee", "wrong");
		intro splash = Robolectric.buildActivity(intro.class).setup().get();
		StandIn.idle(1500);
		StandIn.next(splash, MainActivity.class);
		// StandIn starts loginConnect at -1, so 0 shows that a refusal came back rather than no
		// reply at all.
		assertEquals(0, User.loginConnect);
	}
}
