/*
 * Relays full-screen video events to an AdParam and, on close, clears the ad from
 * FullScreenAdCache.fullScreenAds.
 */
package ad.headline;

import android.widget.Toast;

import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

import host.app.main.AppTag;

import ad.common.util.log.base.ArrayHelpers.AdLogger;
import adsdk.ads.manager.core.AdManager.AdParam;
import adsdk.ads.manager.core.AppContextHolder;

public class FullScreenVideoListener implements TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {

    public final FullScreenAdCache manager;
    public final AdParam ad;

    public FullScreenVideoListener(FullScreenAdCache manager, AdParam ad) {
        this.manager = manager;
        this.ad = ad;
    }

    @Override
    public void onAdShow() {
        ad.onShow();
    }

    @Override
    public void onAdVideoBarClick() {
        // A toast is shown before the click is reported; it is the only event here with visible
        // feedback.
        Toast.makeText(AppContextHolder.getInstance().context, "开始下载...", Toast.LENGTH_SHORT).show();
        ad.onClick();
    }

    @Override
    public void onAdClose() {
        AdLogger.d(AppTag.TAG, "HeadlinePlaqueVideo  onAdClose");
        // Close is reported before the cache entry is removed and the AdParam released, so close
        // handlers still find the ad in fullScreenAds.
        ad.onCloseAd();
        manager.fullScreenAds.remove(ad.setupClickListeners());
        ad.release();
    }

    @Override
    public void onVideoComplete() {
        AdLogger.d(AppTag.TAG, "HeadlinePlaqueVideo  onVideoComplete");
    }

    @Override
    public void onSkippedVideo() {
        AdLogger.d(AppTag.TAG, "HeadlinePlaqueVideo  onSkippedVideo");

    }
}
