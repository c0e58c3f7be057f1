package ad.headline;

import android.util.SparseArray;
import android.widget.FrameLayout;

import ad.common.util.log.base.ArrayHelpers;
import adsdk.ads.manager.core.AdManager.AdParam;

/**
 * The Pangle native banners on screen, by ad id. While enabled, a loaded banner is rendered and
 * placed; closing one takes its layout off the screen and releases the ad.
 */
public class HeadlineNativeBanner {
    public boolean enabled = true;
    public final SparseArray<FrameLayout> bannerLayouts = new SparseArray<>();

    public void closeBanner(AdParam adParam) {
        FrameLayout layout = bannerLayouts.get(adParam.getId());
        if (layout != null) {
            layout.removeAllViews();
            ArrayHelpers.AdLogger.releaseView(layout);
        }
        bannerLayouts.remove(adParam.getId());
        adParam.release();
    }
}
