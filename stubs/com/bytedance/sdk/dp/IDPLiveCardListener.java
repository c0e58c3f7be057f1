// Stand-in for the ByteDance content SDK's live card listener (the SDK is not served): what a host
// hears of a live card's requests, empty by default as the SDK's other listeners here.
package com.bytedance.sdk.dp;

import java.util.Map;

public abstract class IDPLiveCardListener {
    public void onDPRequestStart(Map<String, Object> map) {
    }
}
