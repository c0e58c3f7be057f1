// Stand-in for the ByteDance content SDK's com.bytedance.sdk.dp.DPWidgetNewsParams (the SDK is not
// served): the options of a news widget; only the members the app calls.
package com.bytedance.sdk.dp;

public final class DPWidgetNewsParams {
    public boolean allowDetailShowLock;
    public IDPNewsListener listener;

    private DPWidgetNewsParams() {
    }

    public static DPWidgetNewsParams obtain() {
        return new DPWidgetNewsParams();
    }

    public DPWidgetNewsParams allowDetailShowLock(boolean allow) {
        this.allowDetailShowLock = allow;
        return this;
    }

    public DPWidgetNewsParams listener(IDPNewsListener listener) {
        this.listener = listener;
        return this;
    }
}
