package ad.kuaishou.bridge;

import android.util.SparseArray;

import com.kwad.sdk.api.KsInterstitialAd;

/**
 * The loaded Kuaishou interstitials, keyed by the slot key of the AdParam they were loaded for.
 */
public class AdCache {

    public SparseArray<KsInterstitialAd> ads = new SparseArray<>();
}
