package com.jolosdk.home.ui.widget;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;

public class DronwStateBarUtil {

	/**
	 * Gives the SDK's pages a black status bar.
	 */
	public static void setDronwStateBar(Activity activity) {
		// setStatusBarColor exists only from API 21, so older devices keep their own bar.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			activity.getWindow().setStatusBarColor(Color.BLACK);
		}
	}
}
