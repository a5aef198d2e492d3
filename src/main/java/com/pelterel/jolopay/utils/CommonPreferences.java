/*
 * Writes one string into a named, app-private preferences file; apply saves it to disk in the
 * background.
 */
package com.pelterel.jolopay.utils;

import android.content.Context;

public class CommonPreferences {

	public static void saveData(Context context, String name, String key, String value) {
		context.getSharedPreferences(name, Context.MODE_PRIVATE).edit().putString(key, value).apply();
	}
}
