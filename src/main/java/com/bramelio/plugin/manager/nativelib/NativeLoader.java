/*
 * Loads the plugin_phone native library through a static method; a failure is passed to the
 * merchant route manager, logged, and reported as false.
 */
package com.bramelio.plugin.manager.nativelib;

import android.util.Log;

import com.bramelio.plugin.manager.route.MerchantRouteManager;

public final class NativeLoader {

    private NativeLoader() {
    }

    private static final class SingletonHolder {
        static final NativeLoader INSTANCE = new NativeLoader();
    }

    public static NativeLoader getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public static boolean loadNativeLibrary() {
        try {
            System.loadLibrary("plugin_phone");
            return true;
        } catch (Throwable e) {
            // Throwable is caught because a missing library raises UnsatisfiedLinkError, which is
            // an Error.
            MerchantRouteManager.getInstance().callMerchantThrowable(e);
            Log.e("so_error", e.getMessage());
            return false;
        }
    }
}
