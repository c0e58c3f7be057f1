// Stand-in for the ByteDance content SDK's com.bytedance.sdk.dp.IDPWidgetFactory (the SDK is not
// served): makes news widgets whose page is blank, as no content is fetched.
package com.bytedance.sdk.dp;

import androidx.fragment.app.Fragment;

public class IDPWidgetFactory {
    public IDPWidget createNewsTabs(DPWidgetNewsParams params) {
        return newWidget();
    }

    public IDPWidget createNewsOneTab(DPWidgetNewsParams params) {
        return newWidget();
    }

    private static IDPWidget newWidget() {
        Fragment fragment = new Fragment();
        return () -> fragment;
    }
}
