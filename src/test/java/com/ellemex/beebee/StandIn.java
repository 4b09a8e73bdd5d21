package com.ellemex.beebee;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;

import java.lang.reflect.Field;
import java.nio.file.Paths;
import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import stubs.MonitorServer;

/**
 * Test helper: starts the monitoring server stand-in on this machine and gives the app a new
 * connection to it, with the device id a device has, then plays the host's part between screens.
 */
final class StandIn {
	static MonitorServer server;

	static void start() throws Exception {
		server = MonitorServer.start(User.PORT, Paths.get("stubs", "monitor-data.txt"));
		User.closeSocket();
		Field socket = User.class.getDeclaredField("socket");
		socket.setAccessible(true);
		socket.set(null, null);
		Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
				Settings.Secure.ANDROID_ID, "beebee-test-device");
		User.serverConnect = 0;
		User.loginConnect = -1;
		User.joinConnect = 0;
		User.idcheckConnect = 0;
		User.serverDisconnect = 0;
		User.current_inv = "0";
		intro.toggle = 0;
	}

	static void stop() throws Exception {
		server.close();
		User.closeSocket();
	}

	static void idle(long millis) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	/** Opens the screen that the given one started last, as the device would. */
	static <T extends Activity> T next(Activity from, Class<T> type) {
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertEquals(type.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	/** Logs in on the login screen and returns the home screen it opens. */
	static Main login(String id, String pw) {
		MainActivity login = Robolectric.buildActivity(MainActivity.class).setup().get();
		login.Id.setText(id);
		login.Password.setText(pw);
		login.bt1.performClick();
		idle(500);
		return next(login, Main.class);
	}
}
