// Stand-in for the Pangle ad SDK's entry point (ad SDK, not rebuilt): a start with an app id keeps
// the application context and the configuration and reports success; one without fails. It starts
// no service and fetches nothing.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public final class TTAdSdk {

    private static Context context;
    private static TTAdConfig config;

    private TTAdSdk() {
    }

    public static void init(Context appContext, TTAdConfig adConfig, InitCallback callback) {
        if (adConfig == null || adConfig.appId == null || adConfig.appId.isEmpty()) {
            callback.fail(4000, "app id is empty");
            return;
        }
        context = appContext.getApplicationContext();
        config = adConfig;
        callback.success();
    }

    public static TTAdManager getAdManager() {
        return new TTAdManager();
    }

    public static TTAdConfig getConfig() {
        return config;
    }

    public interface InitCallback {
        void success();

        void fail(int code, String msg);
    }
}
