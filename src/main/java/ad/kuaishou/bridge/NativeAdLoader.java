/*
 * Turns a native ad loaded by the Kuaishou SDK into a NativeAdData for the host's renderer and
 * reports the outcome through the AdParam callback. Only the first ad in the list is used: its
 * text, a 30 by 30 logo, a button label and the image or video content chosen by material type are
 * copied in, and missing content ends the load with callback.fail. A successful ad is stored in
 * the shared AdCache under the callback's cache key and gets a register listener that binds views
 * for show and click tracking. Under bidding the ad reaches callback.onAdLoaded only after the bid
 * is won; otherwise it is delivered at once.
 */
package ad.kuaishou.bridge;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.kwad.sdk.R;
import com.kwad.sdk.api.KsAdVideoPlayConfig;
import com.kwad.sdk.api.KsImage;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsNativeAd;

import java.util.ArrayList;
import java.util.List;

import adsdk.api.NativeAdCallbacks;
import adsdk.core.log.LogTag;

import ad.common.util.log.base.ArrayHelpers.AdLogger;
import adsdk.ads.manager.core.AdManager.AdParam;
import adsdk.ads.manager.core.AppContextHolder;
import ads.nativeplaque.view.NativeAdData;
import ad.common.base.core.util.log.LogUtil;

public class NativeAdLoader implements KsLoadManager.NativeAdListener {
    /**
     * Shared store of loaded ads; a successful load writes its NativeAdData under
     * callback.getCacheKey().
     */
    public final AdCache cache;

    /**
     * Request state and result sink: it carries the bidding flag, the extras map, the cache key
     * and the fail, load and tracking reports.
     */
    public final AdParam callback;

    public NativeAdLoader(AdCache cache, AdParam callback) {
        this.cache = cache;
        this.callback = callback;
    }

    @Override
    public void onError(int i, String s) {

        AdLogger.info(LogTag.TAG, "KSAgent     Msg load fail,errorCode=" + i + "errorMsg=" +
                s);
        // The SDK code is converted with LogUtil.toErrorCode before reporting; the first two fail
        // arguments are left empty, as in the other failure paths of this class.
        callback.fail("","", LogUtil.toErrorCode(i,""), s);
    }

    @Override
    public void onNativeAdLoad(List<KsNativeAd> list) {
        // startLoad is reported before the list is checked, so even an empty result is preceded by
        // it.
        callback.startLoad();
        // A null list, an empty list or a null first element all fall through to the empty-data
        // failure at the end; ads after the first are ignored.
        if (list != null && list.size() > 0) {
            if (list.get(0) != null) {
                AdLogger.info(LogTag.TAG, "KSAgent     Msg load data loaded");
                final KsNativeAd nativeAd = list.get(0);
                final NativeAdData adData = new NativeAdData(AppContextHolder.getInstance().context, callback);

                AdLogger.info(LogTag.TAG,nativeAd.getAppIconUrl()+"--"+nativeAd.getAdSourceLogoUrl(0));

                // The bundled logo is scaled to 30 by 30 pixels whatever its size: a 120 by 60
                // source gives scale factors 0.25 and 0.5, both landing on 30.
                Bitmap bitmap = BitmapFactory.decodeResource(
                        AppContextHolder.getInstance().context.getResources(),
                        R.drawable.ks_logo);//获取logo 图片
                int height = 30;
                int width = 30;
                int bmpWidth = bitmap.getWidth();
                int bmpHeight = bitmap.getHeight();
                float scaleWidth = ((float) width / bmpWidth);
                float scaleHeight = ((float) height / bmpHeight);
                Matrix matrix = new Matrix();
                matrix.postScale(scaleWidth, scaleHeight);
                Bitmap newBM = Bitmap.createBitmap(bitmap, 0, 0, bmpWidth, bmpHeight, matrix, true);
                int realBmpWidth = newBM.getWidth();
                int realBmpHeight = newBM.getHeight();
                adData.mLogoBitmap = newBM;
                adData.mTitle = nativeAd.getAppName();
                adData.mDesc = nativeAd.getAdDescription();
                adData.mIconUrl = nativeAd.getAppIconUrl();

                // The SDK's own action text wins; only when it is null does the interaction type
                // pick a fallback, type 2 getting the view label and any other type the download
                // label.
                if (nativeAd.getActionDescription() != null) {
                    adData.mButtonText = nativeAd.getActionDescription();
                } else if (nativeAd.getInteractionType() == 2) {
                    adData.mButtonText = "立即查看";
                } else {
                    adData.mButtonText = "立即下载";
                }
                // Download progress from the SDK is relayed to whatever download listener the
                // renderer later sets on adData.
                nativeAd.setDownloadListener(new NativeDownloadListener(adData));
                // Each supported material type fills mImageList and renderType; any branch that
                // finds no usable content reports fail and returns before the ad is cached.
                switch (nativeAd.getMaterialType()) {
                    case 1:
                        AdLogger.debug(LogTag.TAG, "KSAgent     Msg is video type");

                        nativeAd.setVideoPlayListener(new NativeVideoListener(adData));
                        KsAdVideoPlayConfig config = new KsAdVideoPlayConfig.Builder()
                                .videoSoundEnable(false)
                                .dataFlowAutoStart(true)
                                .build();
                        List<String> imgList = new ArrayList<>();
                        KsImage itemImage = nativeAd.getVideoCoverImage();
                        // The cover image is optional; without it this branch adds no image URL,
                        // but the ad still loads if the video view exists.
                        if (itemImage != null) {
                            imgList.add(itemImage.getImageUrl());
                        }
                        adData.mImageList.addAll(imgList);

                        View videoView = nativeAd.getVideoView(AppContextHolder.getInstance().context, config);
                        // A view that already has a parent cannot be added to another container,
                        // so such a view is treated the same as a missing one.
                        if (videoView != null && videoView.getParent() == null) {
                            AdLogger.debug(LogTag.TAG, "msg width = " + videoView.getWidth() + "--msg height = " + videoView.getHeight());
                            callback.extras.put("width", String.valueOf(videoView.getWidth()));
                            callback.extras.put("height", String.valueOf(videoView.getHeight()));
                            adData.mediaView = videoView;
                            adData.renderType = "video";

                        } else {
                            callback.fail("","","","Ad type is video,but video is null");
                            return;
                        }
                        break;
                    case 2:
                        AdLogger.debug(LogTag.TAG, "KSAgent     Msg is single image type");
                        // Only the first image is used for this type, and it must be non-null and
                        // valid.
                        if (nativeAd.getImageList() == null || nativeAd.getImageList().isEmpty()) {
                            callback.fail("","","","Img list is null");
                            return;
                        }
                        KsImage itemImage2 = (KsImage) nativeAd.getImageList().get(0);
                        if (itemImage2 != null && itemImage2.isValid()) {
                            List<String> picList2 = new ArrayList<>();
                            picList2.add(itemImage2.getImageUrl());
                            adData.mImageList.addAll(picList2);
                            adData.renderType = "SignleImg";
                        } else {
                            callback.fail("","","","Img url is null");
                            return;
                        }
                        break;
                    case 3:
                        AdLogger.debug(LogTag.TAG, "KSAgent     Msg is group image type");
                        List<KsImage> ksImages = nativeAd.getImageList();
                        List<String> picList = new ArrayList<>();
                        if (ksImages != null && !ksImages.isEmpty()) {
                            // Null or invalid images are skipped rather than failing the load; for
                            // example three images with one invalid give a two-entry list, and
                            // only an empty result fails.
                            for (int j = 0; j < ksImages.size(); j++) {
                                KsImage itemImage1 = (KsImage) nativeAd.getImageList().get(j);
                                if (itemImage1 != null && itemImage1.isValid()) {
                                    picList.add(itemImage1.getImageUrl());
                                }
                            }
                            if (picList.isEmpty()) {
                                callback.fail("","","","Image urls is null");
                                return;
                            }
                            adData.mImageList.addAll(picList);
                            adData.renderType = "GroupImgs";
                        } else {
                            callback.fail("","","","Msg is group image list is null");
                            AdLogger.debug(LogTag.TAG, "KSAgent     Msg is group image list is null");
                            return;
                        }
                        break;
                    default:
                        AdLogger.debug(LogTag.TAG, "KSAgent     Msg is unknown type");
                        callback.fail("","","","Msg is unknown type");
                        return;
                }
                // Caching happens before the bid, so a bidding ad stays in the cache while its bid
                // is pending or after it is lost.
                cache.nativeAds.put(callback.getCacheKey(), adData);

                // Runs when the renderer binds its views; the SDK then tracks shows and clicks on
                // the given container and child views.
                adData.mRegisterListener = new NativeAdCallbacks.RegisterListener() {
                    @Override
                    public void registerAd(ViewGroup viewGroup, List<View> list, FrameLayout.LayoutParams layoutParams) {
                        //注册广告展示和点击事件
                        if (callback.isBidding()){
                            // Under bidding the ad's own eCPM is set as its bid price before the
                            // views are registered.
                            nativeAd.setBidEcpm(nativeAd.getECPM());
                        }
                        nativeAd.registerViewForInteraction(viewGroup, list, new KsNativeAd.AdInteractionListener() {
                            @Override
                            public void onAdClicked(View view, KsNativeAd ksNativeAd) {
                                // The toast is shown on every click, before the null check on the
                                // clicked ad.
                                Toast.makeText(AppContextHolder.getInstance().context, "正在下载...", Toast.LENGTH_SHORT).show();
                                if (ksNativeAd != null) {
                                    AdLogger.debug(LogTag.TAG, "KSAgent     Msg clicked");
                                    callback.onClick();
                                }
                            }

                            @Override
                            public void onAdShow(KsNativeAd ksNativeAd) {
                                if (ksNativeAd != null) {
                                    // Shows and exposures are recorded here only when the
                                    // request's openType is not plaque.
                                    if (!callback.getString("openType").equals("plaque")) {
                                        callback.recordShow();
                                        callback.recordExpose();
                                    }
                                }
                            }

                            @Override
                            public void onDownloadTipsDialogShow() {
                            }

                            @Override
                            public void onDownloadTipsDialogDismiss() {
                            }

                            @Override
                            public boolean handleDownloadDialog(DialogInterface.OnClickListener onClickListener) {
                                return false;
                            }
                        });
                    }
                };
                // Under bidding, onAdLoaded waits for onWin; a lost bid is only logged, so the
                // request gets neither a load nor a fail report from this class.
                if (callback.isBidding()) {
                    // the ad is only delivered once the bid has been won
                    callback.bidCallback = new AdParam.BidCallback() {
                        @Override
                        public void onWin() {
                            callback.onAdLoaded(adData);
                            AdLogger.debug(LogTag.TAG, "KSAgent     Msg onWin-" + nativeAd.getECPM());
                        }

                        @Override
                        public void onFail() {
                            AdLogger.debug(LogTag.TAG, "KSAgent     Msg onFail");
                        }
                    };
                    callback.bid(nativeAd.getECPM());
                } else {
                    callback.onAdLoaded(adData);
                }
                // Returning here keeps the successful path from reaching the empty-data failure
                // below.
                return;
            }
        }
        AdLogger.info(LogTag.TAG, "KSAgent     Msg load fail,data return empty");
        callback.fail("","","","Msg load fail,data return empty");

    }

}
