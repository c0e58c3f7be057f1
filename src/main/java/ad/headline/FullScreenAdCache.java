/*
 * Holds two int fields and a SparseArray of full-screen video ads keyed by int.
 */
package ad.headline;

import android.util.SparseArray;

import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

public class FullScreenAdCache {
    public int loadCount;
    public int slotId;
    public SparseArray<TTFullScreenVideoAd> fullScreenAds = new SparseArray<>();
}
