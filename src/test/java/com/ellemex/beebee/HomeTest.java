/*
 * Checks the home screen after logging in with the first test account. It covers the four inverter
 * slots, the clock, selecting a slot by tapping, the guards on the state-check and statistics
 * buttons, and detail for the first two slots. setUp logs in again before every test, after the
 * StandIn rule has started a fresh server and reset User.current_inv to 0.
 */
package com.ellemex.beebee;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
	@Rule
	public final StandIn standIn = new StandIn();

	private Main home;

	@Before
	public void setUp() {
		home = StandIn.login("kim", "sun1234");
	}

	/**
	 * Shared with MonitoringTest through a static import; the cast fails if the id isn't a
	 * TextView.
	 */
	static String text(Activity screen, int id) {
		return ((TextView) screen.findViewById(id)).getText().toString();
	}

	@Test
	public void slotsShowTheInvertersAndAClock() throws Exception {
		// Each slot field asserted here comes from the server's login reply, which carries maker,
		// serial, capacity, CID and status for each inverter of the account.
		assertEquals("0x0a010001", text(home, R.id.cid_num1));
		assertEquals("HANBIT", text(home, R.id.mfg_name));
		assertEquals("SN-A1001", text(home, R.id.ser_no));
		assertEquals("10KW", text(home, R.id.pvc_cap));
		assertEquals("접속-정상", text(home, R.id.state));
		assertEquals("0x0a010002", text(home, R.id.cid_num2));
		assertEquals("DAEYANG", text(home, R.id.mfg_name2));
		assertEquals("20KW", text(home, R.id.pvc_cap2));
		assertEquals("접속-고장", text(home, R.id.state2));
		assertEquals("SN-C3003", text(home, R.id.ser_no3));
		assertEquals("비접속", text(home, R.id.state3));
		// The account has three inverters, so slot 4 shows the none4 label text, while none3 stays
		// empty because slot 3 is filled.
		assertEquals("미등록", text(home, R.id.none4));
		assertEquals("", text(home, R.id.none3));
		// The clock is filled later, not during setup. The loop polls up to 100 times at 20 ms,
		// about two seconds, draining the looper each round until text appears.
		for (int i = 0; i < 100 && text(home, R.id.date).isEmpty(); i++) {
			Thread.sleep(20);
			StandIn.idle(0);
		}
		// Expects a four-digit year followed by two-digit month, day, hour, minute and second
		// fields.
		assertTrue(text(home, R.id.date).matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));
	}

	@Test
	public void tapSelectsAConnectedSlotOnly() {
		// Resolves the color resource so it can be compared with the text color that the selected
		// slot's state takes on.
		int orange = home.getResources().getColor(R.color.orange);
		home.findViewById(R.id.layer2).performClick();
		assertEquals("2", User.current_inv);
		assertEquals(orange, ((TextView) home.findViewById(R.id.state2)).getCurrentTextColor());
		// Slot 3's inverter is not connected, so tapping it must leave slot 2 selected and slot
		// 3's state text not orange.
		home.findViewById(R.id.layer3).performClick();
		assertEquals("2", User.current_inv);
		assertTrue(orange != ((TextView) home.findViewById(R.id.state3)).getCurrentTextColor());
	}

	@Test
	public void leavingStopsTheClock() throws Exception {
		// Pressing set is how home is left here; the helper then checks that home's Timer thread
		// stops.
		StandIn.assertTimerEnds(Main.class, page -> page.findViewById(R.id.set).performClick());
	}

	@Test
	public void stateCheckAndStatisticsNeedASelectedInverter() {
		home.findViewById(R.id.state_check).performClick();
		assertEquals("인버터를 선택해주세요.", ShadowToast.getTextOfLatestToast());
		// Clears the recorded toasts so the second assert can't pass on the first button's toast.
		ShadowToast.reset();
		home.findViewById(R.id.statistics_info).performClick();
		assertEquals("인버터를 선택해주세요.", ShadowToast.getTextOfLatestToast());
		// With no inverter selected, neither button may start another screen.
		assertNull(shadowOf(home).getNextStartedActivity());
	}

	@Test
	public void detailShowsTheFirstInverter() {
		home.findViewById(R.id.detail01).performClick();
		detail page = StandIn.next(home, detail.class);
		assertEquals("INV1", text(page, R.id.cur_inv));
		assertEquals("0x0a010001", text(page, R.id.cid));
		// The trailing dot is part of the text the detail screen builds from the four IP bytes in
		// the reply.
		assertEquals("198.51.100.21.", text(page, R.id.ip_addr));
		assertEquals("김태양", text(page, R.id.usr_name));
		assertEquals("HB-10K", text(page, R.id.model_num));
		assertEquals("서울시 강남구 테헤란로 101", text(page, R.id.setup_location));
		assertEquals("2023-04-12", text(page, R.id.reg_day));
		assertEquals("12", text(page, R.id.sensing_cnt));
		assertEquals("접속-정상", text(page, R.id.status));
		// Back from detail must return to home with the user's name still filled in.
		page.onBackPressed();
		assertEquals("김태양", text(StandIn.next(page, Main.class), R.id.usr_name));
	}

	@Test
	public void detailShowsTheSecondInverter() {
		home.findViewById(R.id.detail02).performClick();
		detail page = StandIn.next(home, detail.class);
		assertEquals("198.51.100.22.", text(page, R.id.ip_addr));
		assertEquals("경기도 수원시 팔달구 효원로 12", text(page, R.id.setup_location));
		assertEquals("2023-06-01", text(page, R.id.reg_day));
		assertEquals("SN-B2002", text(page, R.id.ser_no));
		assertEquals("접속-고장", text(page, R.id.status));
	}
}
