// Stand-in for the Tencent GDT ad SDK (ad SDK, not rebuilt).
package com.qq.e.ads.interstitial2;

import java.util.Map;

public interface ADRewardListener {
    void onReward(Map<String, Object> map);
}
