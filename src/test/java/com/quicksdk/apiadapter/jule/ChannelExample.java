/*
 * Walks one session from start to finish and prints every notifier report: create, init answered
 * with 1000, login answered with 102, real-name info through extend function 105, a pay answered
 * as cancelled with 103, logout, exit and destroy. The notifiers only print, so the run shows the
 * order of the reports without asserting it.
 */
package com.quicksdk.apiadapter.jule;

import android.app.Activity;
import android.content.Intent;

import com.quicksdk.QuickSDK;
import com.quicksdk.entity.GameRoleInfo;
import com.quicksdk.entity.OrderInfo;
import com.quicksdk.entity.UserInfo;
import com.quicksdk.notifier.InitNotifier;
import com.quicksdk.notifier.LoginNotifier;
import com.quicksdk.notifier.LogoutNotifier;
import com.quicksdk.notifier.PayNotifier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Does the host framework's part: registers notifiers, calls the adapters and forwards the channel's
 * answers to ActivityAdapter.onActivityResult. Run with: mvn -B test -Dtest='*Example'
 */
@RunWith(RobolectricTestRunner.class)
public class ChannelExample {

	@Test
	public void run() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		QuickSDK.getInstance().setInitNotifier(new InitNotifier() {
			public void onSuccess() { System.out.println("init: success"); }
			public void onFailed(String message, String trace) { System.out.println("init: failed " + message); }
		}).setLoginNotifier(new LoginNotifier() {
			public void onSuccess(UserInfo user) {
				System.out.println("login: success uid=" + user.getUID() + " userName=" + user.getUserName() + " token=" + user.getToken());
			}
			public void onFailed(String message, String trace) { System.out.println("login: failed " + message); }
		}).setLogoutNotifier(new LogoutNotifier() {
			public void onSuccess() { System.out.println("logout: success"); }
			public void onFailed(String message, String trace) { System.out.println("logout: failed " + message); }
		}).setPayNotifier(new PayNotifier() {
			public void onSuccess(String orderID, String cpOrderID, String extrasParams) {
				System.out.println("pay: success " + orderID + " " + cpOrderID + " " + extrasParams);
			}
			public void onFailed(String cpOrderID, String message, String trace) {
				System.out.println("pay: failed " + cpOrderID + " " + message);
			}
		}).setExitNotifier(() -> System.out.println("exit: success"));
		ActivityAdapter host = ActivityAdapter.getInstance();
		host.onCreate(activity);

		SdkAdapter.getInstance().init(activity);
		host.onActivityResult(activity, 1000, Activity.RESULT_OK, null);

		UserAdapter.getInstance().login(activity);
		// The birth date sets the age in the real-name info, and realname_type 1 marks the account
		// as verified, as in ChannelAdapterTest.
		host.onActivityResult(activity, 102, Activity.RESULT_OK, new Intent().putExtra("user_id", "10001")
				.putExtra("user_name", "player1").putExtra("user_session", "session1")
				.putExtra("signature_string", "sign1").putExtra("game_signature", "gameSign1")
				.putExtra("realname_type", 1).putExtra("user_information_birth", "19990101"));

		// ChannelAdapterTest shows that 105 is supported and 106 is not.
		System.out.println("real-name info supported: " + ExtendAdapter.getInstance().isFunctionSupported(105));
		// result[0] is the real-name info as a JSONObject, which is printed whole.
		ExtendAdapter.getInstance().callFunctionWithParamsCallBack(activity, 105,
				result -> System.out.println("real-name info: " + result[0]));
		// It is read after the 105 call, the order ChannelAdapterTest uses to check these fields.
		UserInfo user = UserAdapter.getInstance().getUserInfo(activity);
		// getUserInfo is null when no one is logged in, so this line needs the login above to have
		// succeeded.
		System.out.println("user: realName=" + user.getRealName() + " age=" + user.getAge());

		OrderInfo order = new OrderInfo();
		order.setCpOrderID("cp-1");
		order.setExtrasParams("server=1");
		order.setGoodsName("60 gems");
		order.setAmount(6);
		PayAdapter.getInstance().pay(activity, "order-1", order, new GameRoleInfo());
		// Only a cancelled answer is sent, so the output shows a pay failure for cp-1; an OK
		// result would report success with order-1.
		host.onActivityResult(activity, 103, Activity.RESULT_CANCELED, null);

		UserAdapter.getInstance().logout(activity);
		// This prints null, since logout clears the user.
		System.out.println("user after logout: " + UserAdapter.getInstance().getUserInfo(activity));

		// Nobody is logged in at this point, so exit reports right away without waiting for a 109
		// result.
		SdkAdapter.getInstance().exit(activity);
		System.out.println("channel sdk " + SdkAdapter.getInstance().getChannelSdkVersion() + "." + SdkAdapter.getInstance().getSdkSubVersion()
				+ ", own exit dialog: " + SdkAdapter.getInstance().isShowExitDialog());
		host.onDestroy(activity);
	}
}
