/*
 * Holds per-ad state in sparse arrays keyed by ad id: loaded express and native ads, bitmaps, and
 * the frame layouts that host ad views, plus an index, selected id, width and active flag.
 * removeAd tears down one ad and the layout that hosted it.
 */
package ad.headline;

import android.graphics.Bitmap;
import android.util.SparseArray;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.TTNativeAd;

import ads.nativeplaque.view.NativeAdData;
import ad.common.util.log.base.ArrayHelpers;
import adsdk.ads.manager.core.AdManager.AdParam;

public class AdViewCache {
    public SparseArray<NativeAdData> expressAds = new SparseArray();
    public SparseArray<TTNativeAd> nativeAds = new SparseArray();
    public SparseArray<Bitmap> bitmaps = new SparseArray();
    public int index;
    public int selectedId = -1;
    public int adWidth;

    public boolean active = true;
    public SparseArray<FrameLayout> layouts = new SparseArray<>();

    /**
     * Releases the ad first, then empties and releases its layout if one is stored; the map entry
     * is removed either way, and the whole cache is marked inactive afterward.
     */
    public void removeAd(AdParam adParam) {
        adParam.release();
        FrameLayout frameLayout = this.layouts.get(adParam.getId());
        if (frameLayout != null) {
            frameLayout.removeAllViews();
            ArrayHelpers.AdLogger.releaseView(frameLayout);
        }
        this.layouts.remove(adParam.getId());
        this.active = false;
    }
}
