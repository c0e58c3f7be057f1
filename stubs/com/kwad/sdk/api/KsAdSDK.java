// Stand-in for the Kuaishou ad SDK's entry point (ad SDK, not rebuilt): initialising it keeps the
// application context and the configuration; it starts no service and fetches nothing.
package com.kwad.sdk.api;

import android.content.Context;

public class KsAdSDK {

    private static Context context;
    private static SdkConfig config;

    private KsAdSDK() {
    }

    public static void init(Context appContext, SdkConfig sdkConfig) {
        context = appContext.getApplicationContext();
        config = sdkConfig;
    }
}
