package ads.nativeplaque.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

import adsdk.ads.manager.core.AdManager.AdParam;

/**
 * The data of one native ad, as a platform hands it on for self-rendering.
 */
public class NativeAdData {

    public final Context mContext;

    public final AdParam mADParam;

    /** The platform's own ad object. */
    public Object data;

    public String mTitle;

    public String mDesc;

    public String mButtonText;

    public String mIconUrl;

    public Bitmap mLogoBitmap;

    public final List<String> mImageList = new ArrayList<>();

    /** How the ad is drawn, e.g. "model" for a platform-rendered view, "SignleImg" for one image. */
    public String renderType;

    /** A view the platform rendered itself. */
    public View mediaView;

    /** The ad's big picture, when the platform handed it over already decoded. */
    public Bitmap bigBitmap;

    /** The name of the ad's source, shown beside the ad logo. */
    public String mAdSource;

    /** Hands the views of the shown ad to the platform, which then tracks shows and clicks. */
    public RegisterListener mRegisterListener;

    /** Told of the download of the ad's app, when the view that shows the ad sets it. */
    public DownloadListener mDownloadListener;

    /** Told of the ad's video playing, when the view that shows the ad sets it. */
    public Object mMediaListener;

    public NativeAdData(Context context, AdParam adParam) {
        this.mContext = context;
        this.mADParam = adParam;
    }

    /**
     * Called by the view that shows the ad, with its root and the views a tap on which is a click.
     */
    public void registerView(ViewGroup parent, List<View> clickViews, FrameLayout.LayoutParams params) {
        if (mRegisterListener != null) {
            mRegisterListener.registerAd(parent, clickViews, params);
        }
    }

    public void registerViews(ViewGroup parent, List<View> clickViews, FrameLayout.LayoutParams params) {
        registerView(parent, clickViews, params);
    }

    public void registerAdViews(ViewGroup parent, List<View> clickViews, FrameLayout.LayoutParams params) {
        registerView(parent, clickViews, params);
    }

    public String getTitle() {
        return mTitle;
    }

    public String getDescription() {
        return mDesc;
    }

    /** The text of the ad's button. */
    public String getCaption() {
        return mButtonText;
    }

    /** The view the platform drew for the ad, if it drew one. */
    public View getAdView() {
        return mediaView;
    }

    public interface RegisterListener {
        void registerAd(ViewGroup parent, List<View> clickViews, FrameLayout.LayoutParams params);
    }

    /** The download of the ad's app, as the platform reports it. */
    public interface DownloadListener {
        void onProgress(int percent);

        void onFinished();

        void onInstalled();

        void onFailed(int errorCode, String errorMsg);
    }
}
