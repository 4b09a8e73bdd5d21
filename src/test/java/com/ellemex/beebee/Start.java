/*
 * Runs the app once as a program rather than a check, and asserts nothing. It starts
 * MonitorServer, sets a device id and launches intro. It then keeps opening whatever screen the
 * current one started until none is started, and prints the visible texts of the last screen. It
 * uses no StandIn rule, so no User fields are reset first.
 */
package com.ellemex.beebee;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.nio.file.Paths;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.MonitorServer;

/**
 * The start (README): runs the monitoring server stand-in and the launcher activity intro under
 * Robolectric, the host's stand-in. It does the host's part only: a device id, the launch, the
 * looper, and opening each screen the app starts; then it prints the screen reached.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
	@Test
	public void run() throws Exception {
		MonitorServer server = MonitorServer.start(User.PORT, Paths.get("stubs", "monitor-data.txt"));
		Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
				Settings.Secure.ANDROID_ID, "beebee-device");
		Activity screen = Robolectric.buildActivity(intro.class).setup().get();
		Intent next;
		while (true) {
			// Each round gives the looper two seconds, enough for the splash delay, then opens the
			// screen the current one started; the loop ends at the first screen that starts
			// nothing.
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
			if ((next = shadowOf(screen).getNextStartedActivity()) == null)
				break;
			screen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
					.asSubclass(Activity.class), next).setup().get();
		}
		System.out.println("screen: " + screen.getClass().getSimpleName());
		print(screen.getWindow().getDecorView());
		server.close();
	}

	private static void print(View view) {
		// Invisible views and everything under them are skipped; the walk is depth-first in child
		// order.
		if (view.getVisibility() != View.VISIBLE)
			return;
		if (view instanceof TextView) {
			TextView text = (TextView) view;
			// An empty view prints its hint in brackets; with no hint, getHint gives null, which
			// becomes "[null]" and is not printed.
			String shown = text.getText().length() > 0 ? text.getText().toString() : "[" + text.getHint() + "]";
			if (!shown.equals("[null]"))
				System.out.println("  " + shown);
		}
		if (view instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
				print(((ViewGroup) view).getChildAt(i));
	}
}
