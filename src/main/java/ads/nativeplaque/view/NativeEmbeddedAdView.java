/*
 * Lays out a native ad at screen positions given as JSON and shows it. showAd merges the click
 * rectangle, an optional button rectangle and the media rectangle into one bounding box. It sizes
 * this view to that box and places three child views at offsets inside it. Those children are
 * created in initViews, so that must run before showAd. The media comes from a ready view, a
 * bitmap, or an image URL loaded asynchronously; once it is in place, reportShow adds the logo,
 * registers the clickable views, notifies adParam and attaches this view to the container, while
 * bad or missing position data reports failure code -19.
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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import ads.common.image.loader.ImageLoader2;
import adsdk.ads.manager.core.AdManager;
import ads.res.generated.R;
import ad.common.util.log.base.ArrayHelpers.AdLogger;

public class NativeEmbeddedAdView extends BaseNativeAdView {
    /**
     * Second clickable region, sized by the optional second clickRect entry; without that entry it
     * has exactly the same bounds as clickArea.
     */
    private View dialogButton;
    private View clickArea;
    /**
     * Holds the media view or image plus the logo and source label; its size and position come
     * from showRect.
     */
    private FrameLayout mediaContainer;

    public NativeEmbeddedAdView(Context context, NativeAdData nativeAdData) {
        super(context, nativeAdData);
        AdLogger.log("NativeEmbeddedAdView", "NativeEmbeddedAdView -- NativeAdData:" + nativeAdData);
    }

    @Override
    public void initViews() {
        // Base setup runs first; the children built here are only attached to this view later, by
        // showAd.
        super.initViews();
        mediaContainer = new FrameLayout(mContext);
        mediaContainer.setId(R.id.fl_mediaViewContainer);
        clickArea = new View(mContext);
        dialogButton = new View(mContext);
        dialogButton.setId(R.id.dialog_btn);
    }

    /**
     * Expects JSON with a showRect object and a non-empty clickRect array whose entries carry x,
     * y, w and h; any missing number reads as 0 through optInt.
     */
    public void showAd(String adPositions, AdManager.AdContainer2 adContainer) {
        try {
            JSONObject json = new JSONObject(adPositions);
            AdLogger.log("NativeEmbeddedAdView", "NativeEmbeddedAdView -- showAd json:" + adPositions);
            JSONObject rectO = json.optJSONObject("showRect");
            JSONObject buttonRectO = null;
            JSONArray clickRects = json.optJSONArray("clickRect");
            // Both showRect and at least one clickRect entry are required; otherwise control falls
            // past the try block to the -19 failure at the end.
            if (clickRects != null && clickRects.length() > 0 && rectO != null) {
                JSONObject o = clickRects.optJSONObject(0);
                if (clickRects.length() > 1) {
                    buttonRectO = clickRects.optJSONObject(1);
                }
                int x1 = o.optInt("x");
                int y1 = o.optInt("y");
                int width1 = o.optInt("w");
                int height1 = o.optInt("h");
                int right1 = x1 + width1;
                int bottom1 = y1 + height1;
                // Defaults make the button reuse the click rectangle when no second entry exists.
                int x2 = x1;
                int y2 = y1;
                int width2 = width1;
                int height2 = height1;
                int right2 = right1;
                int bottom2 = bottom1;

                if (buttonRectO != null) {
                    x2 = buttonRectO.optInt("x");
                    y2 = buttonRectO.optInt("y");
                    width2 = buttonRectO.optInt("w");
                    height2 = buttonRectO.optInt("h");
                    right2 = x2 + width2;
                    bottom2 = y2 + height2;
                }

                int x3 = rectO.optInt("x");
                int y3 = rectO.optInt("y");
                int width3 = rectO.optInt("w");
                int height3 = rectO.optInt("h");
                // The container is the union of the three rectangles, e.g. click (10,20,100x50)
                // and show (0,100,200x150) give offset (0,20), right edge 200 and bottom edge 250,
                // so the size is 200x230.
                int containerOffsetX = Math.min(Math.min(x1, x2), x3);
                int containerOffsetY = Math.min(Math.min(y1, y2), y3);
                int right3 = x3 + width3;
                int bottom3 = y3 + height3;
                int containerWidth = Math.max(Math.max(right1, right2), right3) - containerOffsetX;
                int containerHeight = Math.max(Math.max(bottom1, bottom2), bottom3) - containerOffsetY;
                // The margins place the container in its parent's coordinates, so the JSON
                // coordinates are absolute positions within that parent.
                FrameLayout.LayoutParams containerLp = new FrameLayout.LayoutParams(containerWidth, containerHeight);
                containerLp.topMargin = containerOffsetY;
                containerLp.leftMargin = containerOffsetX;
                this.setLayoutParams(containerLp);

                FrameLayout.LayoutParams clickLp = new FrameLayout.LayoutParams(width1, height1);
                // Child margins are relative to the container; in the example above, clickArea
                // sits at left 10, top 0 and mediaContainer at left 0, top 80.
                clickLp.topMargin = y1 - containerOffsetY;
                clickLp.leftMargin = x1 - containerOffsetX;
                NativeEmbeddedAdView.this.addView(clickArea, clickLp);

                FrameLayout.LayoutParams buttonLp = new FrameLayout.LayoutParams(width2, height2);
                buttonLp.topMargin = y2 - containerOffsetY;
                buttonLp.leftMargin = x2 - containerOffsetX;
                NativeEmbeddedAdView.this.addView(dialogButton, buttonLp);

                FrameLayout.LayoutParams mediaLp = new FrameLayout.LayoutParams(width3, height3);
                mediaLp.topMargin = y3 - containerOffsetY;
                mediaLp.leftMargin = x3 - containerOffsetX;
                NativeEmbeddedAdView.this.addView(mediaContainer, mediaLp);

                // 展示图片
                if (nativeAdData.mediaView != null) {
                    View mediaView = nativeAdData.mediaView;
                    // A View can have only one parent, so the media view is detached first;
                    // otherwise addView would throw.
                    if (mediaView.getParent() != null) {
                        ((ViewGroup) mediaView.getParent()).removeView(mediaView);
                    }
                    FrameLayout.LayoutParams mediaLP = new FrameLayout.LayoutParams(-1, -1);
                    mediaLP.gravity = Gravity.CENTER;
                    NativeEmbeddedAdView.this.mediaContainer.addView(mediaView, mediaLP);
                    reportShow(adContainer);
                    // Returning here skips the failure report below.
                    return;
                } else if (nativeAdData.bigBitmap != null) {
                    setImageView(nativeAdData.bigBitmap);
                    reportShow(adContainer);
                    return;
                } else {
                    // Last fallback: fetch the image from its URL.
                    String imageUrl = getImageUrl();
                    if (!TextUtils.isEmpty(imageUrl)) {
                        ImageLoader2.getInstance().loadImage(mContext, imageUrl, new ImageLoader2.ImageLoadListener() {
                            @Override
                            public void onLoadFail(String url, String msg) {
                                AdLogger.log("NativeEmbeddedAdView", "image download failed -- msg:" + msg);
                                // adParam may be null, in which case a failed download is only
                                // logged.
                                if (NativeEmbeddedAdView.this.adParam != null) {
                                    NativeEmbeddedAdView.this.adParam.onFail("-19"
                                            , "image download failed", "", "");
                                }
                            }

                            @Override
                            public void onLoadSuccess(String url, Bitmap bitmap) {
                                setImageView(bitmap);

                                // The show is reported only after the downloaded bitmap has been
                                // added to mediaContainer.
                                reportShow(adContainer);
                            }
                        });
                        // The outcome arrives later through the listener; an empty URL skips this
                        // return and ends in the failure report.
                        return;
                    }
                }
            }

        } catch (JSONException e) {
            // A parse error is only printed; control then reaches the failure report.
            e.printStackTrace();
        }

        // Reached after a JSON error, missing rectangles or when there is no media source at all.
        if (this.adParam != null) {
            AdLogger.log("NativeEmbeddedAdView", "adView XY data is warring -- json:" + adPositions);
            this.adParam.onFail("-19", "adView XY data is warring", "", "");
        }
    }

    private void setImageView(Bitmap bitmap) {
        ImageView imgView = new ImageView(mContext);
        imgView.setId(R.id.img_big);
        imgView.setImageBitmap(bitmap);
        FrameLayout.LayoutParams imgLP = new FrameLayout.LayoutParams(-1, -1);
        imgLP.gravity = Gravity.CENTER;
        mediaContainer.addView(imgView, imgLP);
    }

    @Override
    public void closeAd() {
        AdLogger.log("NativeEmbeddedAdView", "NativeEmbeddedAdView -- closeAd adParam:" + adParam);
        super.closeAd();
    }

    private void reportShow(AdManager.AdContainer2 adContainer) {
        // The logo goes into mediaContainer, so it overlays the media's bottom-right corner rather
        // than the whole ad.
        setGGLogo(mediaContainer);
        ArrayList<View> resourceViews = new ArrayList<>();
        resourceViews.add(dialogButton);
        resourceViews.add(clickArea);
        resourceViews.add(mediaContainer);
        // The cast holds because showAd set FrameLayout.LayoutParams on this view before calling
        // here.
        nativeAdData.registerAdViews(NativeEmbeddedAdView.this, resourceViews, (FrameLayout.LayoutParams) getLayoutParams());
        // onOpen and onShow fire before the view is added to the container.
        adParam.onOpen();
        adParam.onShow();
        adContainer.addADView(this, "msg");
        AdLogger.log("NativeEmbeddedAdView",
                "NativeEmbeddedAdView -- show NativeAdData:" + "{\"adParam\":{\"adName\":\"" + nativeAdData.mADParam.getName() + "\",\"id\":\"" + nativeAdData.mADParam.getId() + "\"}"
                        + "\"desc\":\"" + nativeAdData.mDesc + "\",\"title\":\"" + nativeAdData.mTitle + "\",\"buttontest\":\"" + nativeAdData.mButtonText + "\"}");
    }

    private void setGGLogo(FrameLayout logoContainer) {
        ImageView ggIamgView = new ImageView(mContext);
        if (nativeAdData.mLogoBitmap != null) {
            ggIamgView.setImageBitmap(nativeAdData.mLogoBitmap);
        } else {
            ggIamgView.setImageResource(R.drawable.bg_guanggao_vigame);
        }
        // The logo is a fixed 30x15 dp badge in the bottom-right corner.
        FrameLayout.LayoutParams adLP = new FrameLayout.LayoutParams(AdLogger.dip2px(mContext, 30), AdLogger.dip2px(mContext, 15));
        adLP.gravity = Gravity.BOTTOM | Gravity.RIGHT;
        ggIamgView.setId(R.id.img_logo);
        logoContainer.addView(ggIamgView, adLP);

        //设置广告来源
        if (!TextUtils.isEmpty(nativeAdData.mAdSource)) {
            TextView tvSource = new TextView(mContext);
            tvSource.setId(R.id.tv_source);
            tvSource.setBackgroundColor(Color.parseColor("#80000000"));
            tvSource.setText(nativeAdData.mAdSource);
            tvSource.setPadding(AdLogger.dip2px(mContext, 5), 0, AdLogger.dip2px(mContext, 5), 0);
            tvSource.setGravity(Gravity.CENTER);
            tvSource.setTextColor(Color.WHITE);
            tvSource.setTextSize(10f);
            tvSource.setText(nativeAdData.mAdSource);

            FrameLayout.LayoutParams sourceLp = new FrameLayout.LayoutParams(-2, -2);
            sourceLp.gravity = Gravity.BOTTOM | Gravity.RIGHT;
            // A 35 dp right margin covers the 30 dp logo plus a 5 dp gap, so the label sits just
            // left of the logo.
            sourceLp.rightMargin = AdLogger.dip2px(mContext, 35);
            logoContainer.addView(tvSource, sourceLp);
        }
    }
}
