/*
 * Converts dp to pixels using the display density cached from the first call's context, truncating
 * the result: 4dp at density 2.75 gives 11.
 */
package com.bramelio.plugin.view.progress;

import android.content.Context;

@SuppressWarnings("all")
final class DisplayUtil {
    private static float density = 0.0f;

    public static int dpToPx(float dpValue, Context context) {
        if (density == 0.0f) {
            density = context.getResources().getDisplayMetrics().density;
        }

        return (int) (density * dpValue);
    }
}
