// Stand-in for a Pangle feed ad (ad SDK, not rebuilt): a self-rendered native ad.
package com.bytedance.sdk.openadsdk;

public interface TTFeedAd extends TTNativeAd {
}
