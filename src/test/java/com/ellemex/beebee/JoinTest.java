/*
 * Checks the sign-up screen join against the server. It covers the id check and a registration
 * that the server stores at once, so the new account can log in straight after. It also covers the
 * refusals for mismatched passwords and for an id that is taken. The StandIn rule restarts the
 * server from its data file before each test, so an account registered in one test is gone in the
 * next.
 */
package com.ellemex.beebee;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class JoinTest {
	@Rule
	public final StandIn standIn = new StandIn();

	private join signUp;

	@Before
	public void setUp() {
		signUp = Robolectric.buildActivity(join.class).setup().get();
	}

	/**
	 * The name is the same in every test; only the id and the two passwords vary.
	 */
	private void fill(String id, String pw, String pw1) {
		signUp.user_id.setText(id);
		signUp.user_pw.setText(pw);
		signUp.user_pw1.setText(pw1);
		signUp.user_name.setText("박새봄");
	}

	/**
	 * The id check answers with a toast in both outcomes, so the latest toast is its result.
	 */
	private String checkId(String id) {
		signUp.user_id.setText(id);
		signUp.confirm.performClick();
		return ShadowToast.getTextOfLatestToast();
	}

	@Test
	public void idCheckTellsFreeFromTaken() {
		assertEquals("사용 가능한 아이디입니다.", checkId("park"));
		assertEquals("다시 입력하세요.", checkId("kim"));
	}

	@Test
	public void registeringReturnsToLoginAndTheAccountLogsIn() {
		fill("park", "spring1", "spring1");
		signUp.register.performClick();
		assertEquals("등록 되었습니다.", ShadowToast.getTextOfLatestToast());
		assertTrue(signUp.isFinishing());
		StandIn.next(signUp, MainActivity.class);
		// PVC holds the inverter count from the login reply, which is 0 for a new account.
		StandIn.login("park", "spring1");
		assertEquals("박새봄", User.USR_NAME);
		assertEquals(0, User.PVC);
	}

	@Test
	public void differentPasswordsRegisterNothing() {
		fill("park", "spring1", "spring2");
		signUp.register.performClick();
		assertEquals("비밀번호 일치하지 않습니다.", ShadowToast.getTextOfLatestToast());
		// The id is still free afterwards, which shows nothing was registered.
		assertEquals("사용 가능한 아이디입니다.", checkId("park"));
	}

	@Test
	public void takenIdIsRefused() {
		fill("kim", "spring1", "spring1");
		signUp.register.performClick();
		assertEquals("다시 입력하세요.", ShadowToast.getTextOfLatestToast());
		// A refused registration leaves sign-up open and starts no screen.
		assertNull(shadowOf(signUp).getNextStartedActivity());
	}
}
