/*
 * A JUnit rule shared by the screen tests. Before each test it starts MonitorServer on User.PORT
 * from the data file, closes User's socket, sets a device id and resets the static counters, the
 * selection and intro.toggle. After each test it closes the server and the socket again. Its
 * static helpers act for the system between screens: submitLogin and login drive the login screen,
 * next builds the screen started last, idle runs the main looper, and assertTimerEnds checks a
 * screen's Timer thread.
 */
package com.ellemex.beebee;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;

import java.io.InputStream;
import java.net.Socket;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Consumer;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import stubs.MonitorServer;

/**
 * Test rule: starts the monitoring server stand-in on this machine for each test and gives the app
 * a new connection to it, with the device id a device has; its helpers play the host's part
 * between screens.
 */
final class StandIn extends ExternalResource {
	/**
	 * Static and not final: IntroTest closes this server and assigns a new one, and after() closes
	 * whichever server is current.
	 */
	static MonitorServer server;

	@Override
	protected void before() throws Exception {
		// A fresh server per test reloads the store from the file, so registrations and sessions
		// from an earlier test don't carry over.
		server = MonitorServer.start(User.PORT, Paths.get("stubs", "monitor-data.txt"));
		User.closeSocket();
		Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
				Settings.Secure.ANDROID_ID, "beebee-test-device");
		User.serverConnect = 0;
		// Starts at -1 rather than 0, so a test can tell a refused login, which leaves 0 (see
		// IntroTest), from no reply at all.
		User.loginConnect = -1;
		User.joinConnect = 0;
		User.idcheckConnect = 0;
		User.serverDisconnect = 0;
		// No inverter selected, the state that home's state-check and statistics guards test for.
		User.current_inv = "0";
		intro.toggle = 0;
	}

	@Override
	protected void after() {
		try {
			server.close();
			User.closeSocket();
		} catch (Exception e) {
			// after() can't throw checked exceptions, so they are wrapped.
			throw new IllegalStateException(e);
		}
	}

	/** Logs kim in on a connection of its own and returns the reply's status byte. */
	static int loginElsewhere(Socket other) throws Exception {
		byte[] data = "kim+sun1234".getBytes();
		// Lays out the frame the server reads: 0xCC, opcode 0x20, an unused byte, the length as
		// two bytes and then the data. Only the low length byte is set, so data must stay under
		// 256 bytes; here 11 data bytes make a 16-byte frame.
		byte[] frame = new byte[5 + data.length];
		frame[0] = (byte) 0xCC;
		frame[1] = 0x20;
		frame[4] = (byte) data.length;
		System.arraycopy(data, 0, frame, 5, data.length);
		other.getOutputStream().write(frame);
		InputStream in = other.getInputStream();
		// Skips the reply's five header bytes, so the next read is the first data byte, or -1 if
		// the server closed first.
		in.readNBytes(5);
		return in.read();
	}

	static void idle(long millis) {
		// Advances the main-looper clock by millis and runs everything due by then; 0 runs only
		// what is already due.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	/** Opens the screen that the given one started last, as the device would. */
	static <T extends Activity> T next(Activity from, Class<T> type) {
		// Robolectric removes the intent it returns, so each call sees the next start only once.
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertEquals(type.getName(), intent.getComponent().getClassName());
		// Passing the intent hands its extras to the new screen, as a real start would.
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	/** Fills in and sends the login screen, the auto-login box ticked or not, and waits for it. */
	static MainActivity submitLogin(String id, String pw, boolean auto) {
		MainActivity login = Robolectric.buildActivity(MainActivity.class).setup().get();
		login.Id.setText(id);
		login.Password.setText(pw);
		if (auto)
			login.findViewById(R.id.checkBox1).performClick();
		login.loginButton.performClick();
		// Gives the work posted by the click half a second of looper time before returning.
		idle(500);
		return login;
	}

	/** Logs in on the login screen and returns the home screen it opens. */
	static Main login(String id, String pw) {
		return next(submitLogin(id, pw, false), Main.class);
	}

	private static Set<Thread> timers() {
		// getAllStackTraces covers every live thread; java.util.Timer names its thread Timer-
		// followed by a number unless given a name, so the prefix keeps only Timer threads.
		Set<Thread> timers = new HashSet<>(Thread.getAllStackTraces().keySet());
		timers.removeIf(t -> !t.getName().startsWith("Timer-"));
		return timers;
	}

	/**
	 * Starts the screen, leaves it as the user does, lets the system destroy it, and checks that
	 * the Timer thread it started has ended.
	 */
	static <T extends Activity> void assertTimerEnds(Class<T> type, Consumer<T> leave) throws InterruptedException {
		Set<Thread> before = timers();
		ActivityController<T> screen = Robolectric.buildActivity(type).setup();
		Set<Thread> started = timers();
		// The difference between the sets isolates the thread this screen started and ignores
		// Timer threads other tests left alive; anything other than exactly one fails.
		started.removeAll(before);
		assertEquals(1, started.size());
		leave.accept(screen.get());
		screen.pause().stop().destroy();
		Thread timer = started.iterator().next();
		// Waits up to two seconds for the thread to finish after the screen is destroyed.
		timer.join(2000);
		assertFalse(timer.isAlive());
	}
}
