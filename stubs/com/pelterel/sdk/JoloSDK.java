// Stand-in for the channel's sign-in and billing SDK facade: each call is logged and shows no screen.
// The channel's answers reach the game as activity results, which the host forwards to
// ActivityAdapter.onActivityResult; as a billing stand-in it never answers a payment as paid.
package com.pelterel.sdk;

import android.app.Activity;
import android.util.Log;

import com.pelterel.account.util.JoloAccoutUtil;
import com.pelterel.account.util.JoloHostUtils;

public class JoloSDK {

	private static final String TAG = "JoloSDK";

	public static void initJoloSDK(Activity activity, String gameCode) {
		Log.d(TAG, "initJoloSDK gameCode=" + gameCode);
		JoloAccoutUtil.setGameCode(gameCode);
		JoloHostUtils.initJoloHost(activity);
	}

	public static void login(Activity activity) {
		Log.d(TAG, "login");
	}

	public static void logout(Activity activity) {
		Log.d(TAG, "logout");
	}

	public static void pay(Activity activity, String orderID, String goodsName, double amount) {
		Log.d(TAG, "pay orderID=" + orderID + ", goodsName=" + goodsName + ", amount=" + amount);
	}

	public static void releaseJoloSDK() {
		Log.d(TAG, "releaseJoloSDK");
	}
}
