/*
 * Drives the channel adapters as the host framework would and records every notifier callback as a
 * string in events, so each test can compare the exact order of reports. The answers the channel
 * would send are fed to ActivityAdapter.onActivityResult by hand: 1000 after init, 102 after
 * login, 103 after pay, and 109, which ends in a logout report. Extend function 105 returns the
 * real-name info. The adapters are singletons whose state carries over from one test to the next.
 */
package com.quicksdk.apiadapter.jule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.pelterel.account.util.JoloAccoutUtil;
import com.quicksdk.QuickSDK;
import com.quicksdk.entity.GameRoleInfo;
import com.quicksdk.entity.OrderInfo;
import com.quicksdk.entity.UserInfo;
import com.quicksdk.notifier.InitNotifier;
import com.quicksdk.notifier.LoginNotifier;
import com.quicksdk.notifier.LogoutNotifier;
import com.quicksdk.notifier.PayNotifier;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ChannelAdapterTest {

	/**
	 * JUnit builds a new instance for each test, so each test gets an empty list. setUp registers
	 * new notifiers on the shared QuickSDK, so lists from earlier tests receive nothing.
	 */
	private final List<String> events = new ArrayList<>();
	private Activity activity;

	@Before
	public void setUp() {
		activity = Robolectric.buildActivity(Activity.class).setup().get();
		// Each setter returns the same QuickSDK, which lets the five registrations chain.
		QuickSDK.getInstance().setInitNotifier(new InitNotifier() {
			public void onSuccess() { events.add("init"); }
			public void onFailed(String message, String trace) { events.add("init failed"); }
		}).setLoginNotifier(new LoginNotifier() {
			public void onSuccess(UserInfo userInfo) { events.add("login " + userInfo.getUID()); }
			public void onFailed(String message, String trace) { events.add("login failed " + message); }
		}).setLogoutNotifier(new LogoutNotifier() {
			public void onSuccess() { events.add("logout"); }
			public void onFailed(String message, String trace) { events.add("logout failed"); }
		}).setPayNotifier(new PayNotifier() {
			public void onSuccess(String orderID, String cpOrderID, String extrasParams) {
				events.add("paid " + orderID + " " + cpOrderID + " " + extrasParams);
			}
			public void onFailed(String cpOrderID, String message, String trace) {
				events.add("pay failed " + cpOrderID + " " + message);
			}
		}).setExitNotifier(() -> events.add("exit"));
	}

	/**
	 * Returns today's date moved back by the given years and forward by plusDays, as yyyyMMdd.
	 * With plusDays 1 the birthday falls tomorrow, so the last year is not yet complete.
	 */
	private static String birthdayYearsAgo(int years, int plusDays) {
		Calendar birthday = Calendar.getInstance();
		birthday.add(Calendar.YEAR, -years);
		birthday.add(Calendar.DAY_OF_MONTH, plusDays);
		return new SimpleDateFormat("yyyyMMdd").format(birthday.getTime());
	}

	/**
	 * Starts a login, then delivers what the channel would answer: an OK result with code 102
	 * carrying user u1, a session, two signatures and a birthday exactly 20 years ago.
	 * realnameType sets the account's real-name state.
	 */
	private void login(int realnameType) {
		UserAdapter.getInstance().login(activity);
		Intent data = new Intent().putExtra("user_id", "u1").putExtra("user_name", "player")
				.putExtra("user_session", "session1").putExtra("signature_string", "s1")
				.putExtra("game_signature", "g1").putExtra("realname_type", realnameType)
				.putExtra("user_information_birth", birthdayYearsAgo(20, 0));
		ActivityAdapter.getInstance().onActivityResult(activity, 102, Activity.RESULT_OK, data);
	}

	/**
	 * The result is stored in a one-element array because a lambda can only capture effectively
	 * final locals. If the adapter did not call back before returning, this returns null.
	 */
	private JSONObject realNameInfo() {
		final JSONObject[] info = new JSONObject[1];
		ExtendAdapter.getInstance().callFunctionWithParamsCallBack(activity, 105, result -> info[0] = (JSONObject) result[0]);
		return info[0];
	}

	@Test
	public void initReportsSuccessOnResult1000() {
		// init sets the game code at once but reports nothing until result 1000 arrives.
		SdkAdapter.getInstance().init(activity);
		assertEquals("game_10086", JoloAccoutUtil.getGameCode());
		assertTrue(events.isEmpty());
		ActivityAdapter.getInstance().onActivityResult(activity, 1000, Activity.RESULT_OK, null);
		assertEquals(Arrays.asList("init"), events);
	}

	@Test
	public void loginFillsUserInfoWithJoinedToken() {
		login(1);
		UserInfo userInfo = UserAdapter.getInstance().getUserInfo(activity);
		assertEquals(Arrays.asList("login u1"), events);
		assertEquals("player", userInfo.getUserName());
		// The token joins signature_string and game_signature with "&", and the adapter keeps the
		// session on its own.
		assertEquals("s1&g1", userInfo.getToken());
		assertEquals("session1", UserAdapter.getInstance().getmSession());
	}

	@Test
	public void loginNotOkOrWithoutDataFails() {
		// A cancelled result, or an OK result without data, each gives one login failure with the
		// same message.
		ActivityAdapter.getInstance().onActivityResult(activity, 102, Activity.RESULT_CANCELED, new Intent());
		ActivityAdapter.getInstance().onActivityResult(activity, 102, Activity.RESULT_OK, null);
		assertEquals(Arrays.asList("login failed 登录失败", "login failed 登录失败"), events);
	}

	@Test
	public void realNameInfoOfVerifiedAccount() throws Exception {
		login(1);
		JSONObject info = realNameInfo();
		assertEquals("u1", info.getString("uid"));
		// With realname_type 1 the JSON carries the exact age, 20, worked out from the birthday.
		// UserInfo gets realName "1" and age "18" as strings.
		assertEquals(20, info.getInt("age"));
		assertTrue(info.getBoolean("realName"));
		assertTrue(info.getBoolean("resumeGame"));
		assertEquals("", info.getString("other"));
		UserInfo userInfo = UserAdapter.getInstance().getUserInfo(activity);
		assertEquals("1", userInfo.getRealName());
		assertEquals("18", userInfo.getAge());
		assertTrue(ExtendAdapter.getInstance().isFunctionSupported(105));
		// Of these two cases only 105 is reported as supported.
		assertFalse(ExtendAdapter.getInstance().isFunctionSupported(106));
	}

	@Test
	public void unverifiedAccountGetsNoAge() throws Exception {
		// With realname_type 3 the JSON has age -1 and realName false, and UserInfo gets "0" for
		// both fields.
		login(3);
		JSONObject info = realNameInfo();
		assertEquals(-1, info.getInt("age"));
		assertFalse(info.getBoolean("realName"));
		UserInfo userInfo = UserAdapter.getInstance().getUserInfo(activity);
		assertEquals("0", userInfo.getRealName());
		assertEquals("0", userInfo.getAge());
	}

	@Test
	public void ageCountsCompletedYearsFromToday() {
		ExtendAdapter extend = ExtendAdapter.getInstance();
		// Only completed years count. A birthday 18 years ago today gives 18, but one a day later
		// has its 18th anniversary tomorrow, so it gives 17. A null birthday gives 0.
		assertEquals(18, extend.getAgeFromBirthTime(birthdayYearsAgo(18, 0)));
		assertEquals(17, extend.getAgeFromBirthTime(birthdayYearsAgo(18, 1)));
		assertEquals(0, extend.getAgeFromBirthTime(null));
	}

	@Test
	public void payReportsTheKeptOrder() {
		OrderInfo order = new OrderInfo();
		order.setCpOrderID("cp1");
		order.setExtrasParams("extra1");
		order.setGoodsName("gems");
		order.setAmount(6);
		// pay keeps o1 and the order. Each 103 result then reports against them: OK calls
		// onSuccess with o1, cp1 and extra1, and cancelled calls onFailed with cp1. Both results
		// use the one kept order, since pay ran once.
		PayAdapter.getInstance().pay(activity, "o1", order, new GameRoleInfo());
		ActivityAdapter.getInstance().onActivityResult(activity, 103, Activity.RESULT_OK, new Intent());
		ActivityAdapter.getInstance().onActivityResult(activity, 103, Activity.RESULT_CANCELED, null);
		assertEquals(Arrays.asList("paid o1 cp1 extra1", "pay failed cp1 支付失败"), events);
	}

	@Test
	public void logoutClearsTheUser() throws Exception {
		login(1);
		// Both logout and a 109 result clear the user, and each adds one logout report. After that
		// the real-name info carries an empty uid.
		UserAdapter.getInstance().logout(activity);
		assertNull(UserAdapter.getInstance().getUserInfo(activity));
		login(1);
		ActivityAdapter.getInstance().onActivityResult(activity, 109, Activity.RESULT_OK, null);
		assertNull(UserAdapter.getInstance().getUserInfo(activity));
		assertEquals(Arrays.asList("login u1", "logout", "login u1", "logout"), events);
		assertEquals("", realNameInfo().getString("uid"));
	}

	@Test
	public void exitWhileLoggedInFinishesAfterLogout() {
		// The logout first makes sure no user is left over from an earlier test. While logged out,
		// exit reports at once. While logged in, it reports nothing until the 109 result, which
		// gives logout and then exit.
		UserAdapter.getInstance().logout(activity);
		SdkAdapter.getInstance().exit(activity);
		assertEquals(Arrays.asList("logout", "exit"), events);
		events.clear();
		login(1);
		SdkAdapter.getInstance().exit(activity);
		assertEquals(Arrays.asList("login u1"), events);
		ActivityAdapter.getInstance().onActivityResult(activity, 109, Activity.RESULT_OK, null);
		assertEquals(Arrays.asList("login u1", "logout", "exit"), events);
	}
}
