// Stand-in for a Pangle splash ad (ad SDK, not rebuilt): one blank ad with no extra info.
package com.bytedance.sdk.openadsdk;

import java.util.HashMap;
import java.util.Map;

public class TTSplashAd {

    private final Map<String, Object> mediaExtraInfo = new HashMap<>();

    public int getInteractionType() {
        return 3;
    }

    public Map<String, Object> getMediaExtraInfo() {
        return mediaExtraInfo;
    }
}
