// Stand-in for the com.quicksdk host framework's Extend: no plug-in is registered here, so a call is only logged.
package com.quicksdk;

import android.app.Activity;
import android.util.Log;

import java.util.Arrays;

public class Extend {

	private static final Extend INSTANCE = new Extend();

	public static Extend getInstance() {
		return INSTANCE;
	}

	public void callPlugin(Activity activity, int pluginId, Object... params) {
		Log.d("quicksdk", "callPlugin " + pluginId + " " + Arrays.toString(params));
	}
}
