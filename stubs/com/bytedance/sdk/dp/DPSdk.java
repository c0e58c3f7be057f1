// Stand-in for the ByteDance content SDK's com.bytedance.sdk.dp.DPSdk (the SDK is not served): it fetches
// nothing; init reports success to the config's listener, the factory makes widgets with a blank page.
package com.bytedance.sdk.dp;

import android.content.Context;

public final class DPSdk {
    private static final IDPWidgetFactory FACTORY = new IDPWidgetFactory();

    private DPSdk() {
    }

    public static void init(Context context, String configName, DPSdkConfig config) {
        if (config != null && config.initListener != null) {
            config.initListener.onInitComplete(true);
        }
    }

    public static IDPWidgetFactory factory() {
        return FACTORY;
    }
}
