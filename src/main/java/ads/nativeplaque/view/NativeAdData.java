package ads.nativeplaque.view;

import android.content.Context;

import adsdk.ads.manager.core.AdManager.AdParam;

/**
 * The data of one native ad, as a platform hands it on for self-rendering.
 */
public class NativeAdData {

    public final Context mContext;

    public final AdParam mADParam;

    public NativeAdData(Context context, AdParam adParam) {
        this.mContext = context;
        this.mADParam = adParam;
    }
}
