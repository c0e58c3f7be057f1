package ads.nativeplaque.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import adsdk.ads.manager.core.AdManager.AdContainer2;
import adsdk.ads.manager.core.AdManager.AdParam;

/**
 * The base of the self-rendered native ad views: the ad's data and its param, and the view's
 * children made once when it is created ({@link #initViews()}).
 */
public abstract class BaseNativeAdView extends FrameLayout {

    /** Told when the ad view closes. */
    public interface OnCloseListener {
        void onClose();
    }

    /** The same listener under the name the native ad view manager's close listener uses. */
    public interface CleanupItemDelegate extends OnCloseListener {
    }

    protected final Context mContext;
    protected final NativeAdData nativeAdData;
    /** The ad's param; a view that is shown under another param takes that one. */
    protected AdParam adParam;

    /** The ad's icon once loaded, for the views that show one. */
    protected Bitmap iconBitmap;

    public BaseNativeAdView(Context context) {
        super(context);
        mContext = context;
        nativeAdData = null;
        adParam = null;
    }

    public BaseNativeAdView(Context context, NativeAdData nativeAdData) {
        super(context);
        mContext = context;
        this.nativeAdData = nativeAdData;
        adParam = nativeAdData.mADParam;
        initViews();
    }

    public void initViews() {
    }

    /** Builds the ad's views; the views that build them when asked override it. */
    public void loadAd() {
    }

    /** Builds the ad's views from its data and layout; the views laid out this way override it. */
    public void setupViews() {
    }

    /** Shows the ad under {@code adParam} through its container; the views shown this way override it. */
    public void showAd(AdParam adParam, AdContainer2 container) {
    }

    /** The ad's first picture, if it has one. */
    protected String getImageUrl() {
        return nativeAdData.mImageList.isEmpty() ? null : nativeAdData.mImageList.get(0);
    }

    /** Takes the view off the page and reports the ad closed. */
    public void closeAd() {
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        if (adParam != null) {
            adParam.onClose();
        }
    }
}
