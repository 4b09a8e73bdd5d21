/*
 * Checks the three screens reached from home after login. Monitoring shows readings, averages,
 * navigation buttons and a refresh timer. State check shows fault lights, and statistics shows
 * day, month and year tables. Every expected text comes from the server's data file by way of
 * these screens, so editing that file changes these numbers.
 */
package com.ellemex.beebee;

import static com.ellemex.beebee.HomeTest.text;
import static org.junit.Assert.assertEquals;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Monitoring, state check and statistics, reached from the home screen. */
@RunWith(RobolectricTestRunner.class)
public class MonitoringTest {
	@Rule
	public final StandIn standIn = new StandIn();

	private Main home;

	@Before
	public void setUp() {
		home = StandIn.login("kim", "sun1234");
	}

	@Test
	public void monitoringShowsEachInvertersReadingsAndTheAverages() {
		home.findViewById(R.id.monitoring_page).performClick();
		monitoring page = StandIn.next(home, monitoring.class);
		page.flag = 1;
		// Per slot, the texts for sc_v, sc_c, sc_uv and efficiency, in the same order as ids
		// below.
		String[][] slots = {
			{"380", "19.1", "7.25", "72"}, {"402", "7.5", "3.1", "15"}, {"210", "1.2", "1.65", "32"}};
		int[][] ids = {
			{R.id.sc_v, R.id.sc_c, R.id.sc_uv, R.id.efficiency},
			{R.id.sc_v2, R.id.sc_c2, R.id.sc_uv2, R.id.efficiency2},
			{R.id.sc_v3, R.id.sc_c3, R.id.sc_uv3, R.id.efficiency3}};
		for (int s = 0; s < 3; s++)
			for (int f = 0; f < 4; f++)
				assertEquals("slot " + (s + 1), slots[s][f], text(page, ids[s][f]));
		// Both are means over the three slots: (7.25 + 3.1 + 1.65) / 3 = 12.0 / 3 = 4.0, and (72 +
		// 15 + 32) / 3 = 119 / 3 ≈ 39.67, shown as 39.7.
		assertEquals("4.0", text(page, R.id.sc_uv_ave));
		assertEquals("39.7", text(page, R.id.ef_percent));
		// Slot 4 has no inverter, so its label shows the no4 text.
		assertEquals("미등록", text(page, R.id.no4));
	}

	@Test
	public void monitoringButtonsLeadToTheOtherScreens() {
		home.findViewById(R.id.monitoring_page).performClick();
		monitoring page = StandIn.next(home, monitoring.class);
		page.flag = 1;
		// On this screen layer6 is slot 2, and tapping it selects inverter 2, which state check
		// and statistics then need.
		page.findViewById(R.id.layer6).performClick();
		assertEquals("2", User.current_inv);
		// Each button starts its screen from page itself, and next consumes that intent, so each
		// check sees only the latest start.
		page.findViewById(R.id.state_check).performClick();
		StandIn.next(page, state_check_page.class);
		page.findViewById(R.id.statistics_info).performClick();
		StandIn.next(page, statistics_info_page.class);
		page.findViewById(R.id.set).performClick();
		StandIn.next(page, set_page.class);
		page.findViewById(R.id.main).performClick();
		StandIn.next(page, Main.class);
	}

	@Test
	public void leavingStopsTheRefresh() throws Exception {
		// Back is how the user leaves monitoring; the helper checks that the refresh Timer thread
		// then ends.
		StandIn.assertTimerEnds(monitoring.class, monitoring::onBackPressed);
	}

	@Test
	public void stateCheckStopsTheRefreshBeforeTheScreenEnds() throws Exception {
		home.findViewById(R.id.monitoring_page).performClick();
		monitoring page = StandIn.next(home, monitoring.class);
		// Selecting a slot first lets state check open.
		page.findViewById(R.id.layer5).performClick();
		page.findViewById(R.id.state_check).performClick();
		TextView clock = page.findViewById(R.id.date);
		// Clears the clock, then lets a little over a second of real and looper time pass; a
		// refresh still running would have written the text again.
		clock.setText("");
		Thread.sleep(1100);
		StandIn.idle(1000);
		assertEquals("", clock.getText().toString());
	}

	private state_check_page stateCheck(int slot) {
		home.findViewById(slot).performClick();
		home.findViewById(R.id.state_check).performClick();
		return StandIn.next(home, state_check_page.class);
	}

	/**
	 * Each getDrawable call returns a new Drawable, so the test compares constant states, which
	 * drawables from the same resource share.
	 */
	private static boolean red(state_check_page page, int id) {
		Drawable shown = ((ImageView) page.findViewById(id)).getDrawable();
		Drawable red = page.getResources().getDrawable(R.drawable.red, null);
		return shown.getConstantState().equals(red.getConstantState());
	}

	@Test
	public void faultBitsLightRedAndClearIvOkShowsFault() {
		// Inverter 2's fault word lights sc_ov and iv_oc red and leaves sc_ovl and ul_uf off, and
		// iv_ok shows its fault text in red.
		state_check_page page = stateCheck(R.id.layer2);
		assertEquals("INV 2", text(page, R.id.selected_INV));
		assertEquals(true, red(page, R.id.sc_ov));
		assertEquals(true, red(page, R.id.iv_oc));
		assertEquals(false, red(page, R.id.sc_ovl));
		assertEquals(false, red(page, R.id.ul_uf));
		TextView ok = page.findViewById(R.id.iv_ok);
		assertEquals("고장", ok.getText().toString());
		assertEquals(page.getResources().getColor(R.color.red), ok.getCurrentTextColor());
	}

	@Test
	public void setIvOkShowsNormalWithGreenLights() {
		// Inverter 1's fault word gives the opposite picture: those lights are not red, and iv_ok
		// shows its normal text in green.
		state_check_page page = stateCheck(R.id.layer1);
		assertEquals(false, red(page, R.id.sc_ov));
		assertEquals(false, red(page, R.id.iv_oc));
		TextView ok = page.findViewById(R.id.iv_ok);
		assertEquals("정상", ok.getText().toString());
		assertEquals(page.getResources().getColor(R.color.green), ok.getCurrentTextColor());
	}

	@Test
	public void statisticsShowTheDayMonthAndYearValues() {
		home.findViewById(R.id.layer1).performClick();
		home.findViewById(R.id.statistics_info).performClick();
		statistics_info_page page = StandIn.next(home, statistics_info_page.class);
		assertEquals("INV 1", text(page, R.id.selected_INV));
		// The server sends each table as rows of five bytes: 24 rows for day, 31 for month and 12
		// for year. The screen spreads each row over the five ids listed here, in the same order
		// for all three tables.
		int[] day12 = {R.id.dpv12, R.id.dgrid12, R.id.dHz12, R.id.dpf12, R.id.deng12};
		int[] month1 = {R.id.mpv1, R.id.mgrid1, R.id.mHz1, R.id.mpf1, R.id.meng1};
		int[] year12 = {R.id.ypv12, R.id.ygrid12, R.id.yHz12, R.id.ypf12, R.id.yeng12};
		String[][] expected = {{"161", "221", "60", "97", "128"}, {"136", "219", "60", "91", "97"},
			{"107", "220", "60", "94", "77"}};
		int[][] cells = {day12, month1, year12};
		for (int t = 0; t < 3; t++)
			for (int f = 0; f < 5; f++)
				assertEquals(expected[t][f], text(page, cells[t][f]));
		// The edge rows are filled too: the day table's row 0 and the month table's row 31.
		assertEquals("0", text(page, R.id.dpf0));
		assertEquals("91", text(page, R.id.mpf31));
	}
}
