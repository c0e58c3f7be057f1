package ad.kuaishou.bridge;

import android.util.SparseArray;

import com.kwad.sdk.api.KsInterstitialAd;

import ads.nativeplaque.view.NativeAdData;

/**
 * The loaded Kuaishou interstitials, keyed by the slot key of the AdParam they were loaded for.
 */
public class AdCache {

    public SparseArray<KsInterstitialAd> ads = new SparseArray<>();

    public SparseArray<NativeAdData> nativeAds = new SparseArray<>();
}
