/*
 * Builds a small native icon ad view and shows it. loadAd picks one image source: a cached
 * bigBitmap first, then the first non-empty URL in the image list, then the icon URL. It then
 * stacks an icon, a close button, a logo and source label, and a GIF border overlay, and sizes the
 * whole view from the adParam values x, y, width and height. showAd marks and reports the ad as
 * shown, hands the view to the container and registers it for clicks. loadAd must run first,
 * because showAd casts the layout params that loadAd sets.
 */
package ads.nativeplaque.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

import adsdk.ads.common.util.image.ImageLoadListener;
import ad.core.media.image.loader.ImageLoader;
import adsdk.ads.manager.core.AdConfig;
import adsdk.ads.manager.core.AdManager.AdContainer2;
import adsdk.ads.res.base.R;
import ad.common.util.log.base.ArrayHelpers.AdLogger;

import pl.droidsonroids.gif.GifImageView;

/**
 * 广告View类
 */
public class NativeIconView extends BaseNativeAdView {
    /**
     * Created in loadAd; the async image callbacks set their bitmap on it after loading finishes.
     */
    private ImageView iconView;

    public NativeIconView(Context context, NativeAdData adConfig) {
        super(context, adConfig);
    }

    /**
     * Pins a 30x15 dp logo to the bottom-right corner with a 2 dp margin. If a source name exists,
     * it adds a label whose 35 dp right margin sits past the logo's 30 dp plus 2 dp, so the label
     * ends about 3 dp to the logo's left.
     */
    private void setGGLogo(Context context) {
        ImageView imgLogo = new ImageView(context);

        // A logo bitmap from the ad data takes precedence over the bundled drawable.
        if (nativeAdData.mLogoBitmap != null) {
            imgLogo.setImageBitmap(nativeAdData.mLogoBitmap);
        } else {
            imgLogo.setImageResource(R.drawable.bg_guanggao_vigame);

        }

        int dp2 = AdLogger.dip2px(context, 2);
        FrameLayout.LayoutParams fullParams = new FrameLayout.LayoutParams(AdLogger.dip2px(context, 30),
                AdLogger.dip2px(context, 15));
        fullParams.gravity = Gravity.BOTTOM | Gravity.RIGHT;
        fullParams.setMargins(0, 0, dp2, dp2);
        imgLogo.setId(R.id.img_logo);

        addView(imgLogo, fullParams);


        if (!TextUtils.isEmpty(nativeAdData.mAdSource)) {
            TextView tvSource = new TextView(context);
            tvSource.setId(R.id.tv_source);
            // 0x80 alpha over black gives a half-transparent dark strip behind the white text.
            tvSource.setBackgroundColor(Color.parseColor("#80000000"));

            tvSource.setText(nativeAdData.mAdSource);
            tvSource.setPadding(AdLogger.dip2px(context, 5), 0, AdLogger.dip2px(context, 5), 0);
            tvSource.setGravity(Gravity.CENTER);
            tvSource.setTextColor(Color.WHITE);
            tvSource.setTextSize(10);

            tvSource.setText(nativeAdData.mAdSource);
            FrameLayout.LayoutParams fullParams2 = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            fullParams2.gravity = Gravity.BOTTOM | Gravity.RIGHT;
            fullParams2.setMargins(0, 0, AdLogger.dip2px(context, 35), dp2);
            addView(tvSource, fullParams2);


        }
    }

    @Override
    public void loadAd() {
        super.loadAd();
        // Without adParam nothing is built, so the view stays empty.
        if (null == adParam) {
            return;
        }
        iconView = new ImageView(mContext);

        // A bitmap already fetched on an earlier load is reused, so no network request is made.
        if (nativeAdData.bigBitmap != null) {
            iconView.setImageBitmap(nativeAdData.bigBitmap);

        } else {
            String imEntity = null;

            // The first non-empty URL wins; a null or empty list leaves imEntity null and falls
            // through to the icon URL.
            if (null != nativeAdData.mImageList && nativeAdData.mImageList.size() > 0) {
                for (String url : nativeAdData.mImageList) {
                    if (!TextUtils.isEmpty(url)) {
                        imEntity = url;
                        break;
                    }
                }

            }
            if (!TextUtils.isEmpty(imEntity)) { // 优先使用大图
                ImageLoader.getInstance().loadImage(mContext, imEntity, new ImageLoadListener() {
                    @Override
                    public void onLoadSuccess(String url, Bitmap bitmap) {
                        // Caching the result in bigBitmap lets a later loadAd take the branch that
                        // needs no network request.
                        nativeAdData.bigBitmap = bitmap;
                        iconView.setImageBitmap(bitmap);
                    }

                    @Override
                    public void onLoadFail(String url, String msg) {
                        // The callback arrives later, so adParam is checked again before
                        // reporting.
                        if (null != adParam) {
                            AdLogger.logError("NativeIconView", "iconAd image load failed. url:" + url + "\nmsg:" + msg);
                            adParam.reportError("-12", "iconAd image url is null", "",
                                    "");
                        }
                    }
                });
            } else if (!TextUtils.isEmpty(nativeAdData.mIconUrl)) {
                ImageLoader.getInstance().loadImage(mContext, nativeAdData.mIconUrl, new ImageLoadListener() {
                    @Override
                    public void onLoadSuccess(String url, Bitmap bitmap) {
                        nativeAdData.bigBitmap = bitmap;
                        iconView.setImageBitmap(bitmap);
                    }

                    @Override
                    public void onLoadFail(String url, String msg) {
                        if (null != adParam) {
                            AdLogger.logError("NativeIconView", "iconAd image load failed. url:" + url + "\nmsg:" + msg);
                            adParam.reportError("-12", "iconAd image url is null", "",
                                    "");
                        }
                    }
                });
            } else if (null != adParam) {
                AdLogger.logError("NativeIconView", "iconAd image url is null");
                adParam.reportError("-12", "iconAd image url is null", "", "");
                return;
            }
        }

        // These parameters must hold integer text, or parseInt throws NumberFormatException.
        int x = Integer.parseInt(adParam.getParam("x"));
        int y = Integer.parseInt(adParam.getParam("y"));
        int width = Integer.parseInt(adParam.getParam("width"));
        int height = Integer.parseInt(adParam.getParam("height"));

        int dp2 = AdLogger.dip2px(mContext, 2);
        int dp15 = AdLogger.dip2px(mContext, 15);

        // The icon is as wide as the view and 6/5 as tall; for example, width 100 gives height
        // (100*6)/5 = 120.
        FrameLayout.LayoutParams iconParam = new FrameLayout.LayoutParams(width, (width * 6) / 5);
        iconParam.gravity = Gravity.CENTER;
        iconParam.setMargins(dp2, dp2, dp2, dp2);

        addView(iconView, iconParam);

        // A 15 dp close button in the top-right corner routes taps to closeAd.
        ImageView imgClose = new ImageView(mContext);
        imgClose.setImageResource(R.drawable.native_close);
        FrameLayout.LayoutParams imgParams = new FrameLayout.LayoutParams(dp15, dp15);

        imgParams.gravity = Gravity.TOP | Gravity.RIGHT;
        imgParams.setMargins(dp2, dp2, dp2, dp2);
        addView(imgClose, imgParams);

        imgClose.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                closeAd();
            }
        });

        // The logo is added after the icon, so it draws on top of it.
        setGGLogo(mContext);

        // Added last and matching the parent, this bordered GIF view draws over every earlier
        // child as a frame.
        pl.droidsonroids.gif.GifImageView gifView = new pl.droidsonroids.gif.GifImageView(mContext);
        gifView.setScaleType(ImageView.ScaleType.FIT_XY);
        gifView.setBackgroundResource(R.drawable.native_msg_gif_border);
        addView(gifView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        // The view positions itself in its FrameLayout parent through margins, using x and y as
        // given, in pixels.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width, height);
        params.topMargin = y;
        params.leftMargin = x;
        setLayoutParams(params);
        setBackgroundColor(Color.WHITE);
    }

    /**
     * Needs loadAd to have run, since getLayoutParams is cast to FrameLayout.LayoutParams below.
     */
    public void showAd(AdContainer2 adContainer) {
        if (null == adParam) {
            return;
        }
        adParam.markShown();
        adParam.reportShown();
        adContainer.addADView(this, "icon");
        ArrayList<View> clickViews = new ArrayList<>();
        clickViews.add(this);
        // The whole view is the only click target passed in.
        nativeAdData.registerViews(this, clickViews, (FrameLayout.LayoutParams) getLayoutParams());
        AdLogger.logInfo("NativeIconView", "iconView showed");
    }

    /**
     * Delegates to the base close, then logs.
     */
    @Override
    public void closeAd() {
        super.closeAd();
        AdLogger.logInfo("NativeIconView", "iconView closeAd");
    }

}
