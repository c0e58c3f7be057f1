// Stand-in for the Tencent GDT ad SDK (ad SDK, not rebuilt). The events of a bound self-rendered ad.
package com.qq.e.ads.nativ;

import com.qq.e.comm.util.AdError;

public interface NativeADEventListener {
    void onADExposed();

    void onADClicked();

    void onADError(AdError error);

    void onADStatusChanged();
}
