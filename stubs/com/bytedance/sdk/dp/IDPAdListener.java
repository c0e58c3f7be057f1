package com.bytedance.sdk.dp;

import java.util.Map;

/**
 * Stand-in for the content SDK's ad listener that a host app installs (the SDK is not served): it hears the ad
 * playback events, each with its parameters. Called members only.
 */
public interface IDPAdListener {
    void onDPAdPlayStart(Map<String, Object> params);

    void onDPAdPlayPause(Map<String, Object> params);

    void onDPAdPlayContinue(Map<String, Object> params);

    void onDPAdPlayComplete(Map<String, Object> params);
}
