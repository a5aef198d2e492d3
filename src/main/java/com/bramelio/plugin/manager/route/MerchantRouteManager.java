package com.bramelio.plugin.manager.route;

import android.util.Log;

public final class MerchantRouteManager {
    /**
     * Created eagerly when the class loads; the private constructor keeps this the only instance.
     */
    private static final MerchantRouteManager INSTANCE = new MerchantRouteManager();

    private MerchantRouteManager() {
    }

    public static MerchantRouteManager getInstance() {
        return INSTANCE;
    }

    /**
     * Reports a plug-in failure to the merchant app. No merchant callback is held here, so it is logged.
     */
    public void callMerchantThrowable(Throwable throwable) {
        Log.e("MerchantRouteManager", "plugin failure", throwable);
    }
}
