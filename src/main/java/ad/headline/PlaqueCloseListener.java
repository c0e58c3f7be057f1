/*
 * Destroys the held native ad when the plaque reports a close, and does nothing when built with a
 * null ad.
 */
package ad.headline;

import com.bytedance.sdk.openadsdk.TTNativeAd;

import adsdk.ads.manager.core.AdManager.AdParam;

public class PlaqueCloseListener implements AdParam.NativeCloseListener {

  public final TTNativeAd ad;

  public PlaqueCloseListener(TTNativeAd ad) {
    this.ad = ad;
  }

  @Override
  public void nativeClose() {
    if (ad != null) {
      ad.destroy();
    }
  }
}
