// Stand-in for the ByteDance content SDK's com.bytedance.sdk.dp.DPWidgetLiveCardParams (the SDK is not
// served): the options of a live card widget; only the members the app uses.
package com.bytedance.sdk.dp;

public final class DPWidgetLiveCardParams {
    public IDPLiveCardListener mListener;
}
