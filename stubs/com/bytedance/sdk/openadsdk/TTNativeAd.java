// Stand-in for the Pangle ad SDK's self-rendered native ad (ad SDK, not rebuilt): only the release
// call that the bridge makes when the ad's plaque closes.
package com.bytedance.sdk.openadsdk;

public interface TTNativeAd {
    void destroy();
}
