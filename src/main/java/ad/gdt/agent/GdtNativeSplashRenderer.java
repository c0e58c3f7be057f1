/*
 * Shows a full-screen splash ad built from a native ad, on one of two paths: loadAd requests an ad
 * itself and downloads its image, while show is handed an ad, bitmap and tracking object that are
 * already loaded. Both paths inflate the splash layout in initViews, then renderAd shows the
 * bitmap, starts the countdown and binds click views and ad events. Closing goes through
 * closeSplash, which reports a close or a show failure to the tracking object when there is one,
 * releases it and detaches the layout. The fields carry state between these callbacks, and a
 * non-null splashView means a splash is on screen.
 */
package ad.gdt.agent;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.qq.e.R;
import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeUnifiedAD;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.List;

import ui.widget.CountDownView;

import ad.common.base.core.util.log.LogUtil;
import ad.core.media.image.loader.ImageLoader;
import adsdk.ads.manager.core.AppContextHolder;
import adsdk.ads.manager.core.AdManager.AdContainer2;
import adsdk.ads.manager.core.AdManager.AdParam;
import ad.shared.text.builder.StringBuilderHelper;

public class GdtNativeSplashRenderer {
    /**
     * The constructor overwrites this on every call, so getInstance returns whichever renderer was
     * created last.
     */
    private static GdtNativeSplashRenderer instance;
    /**
     * Becomes true on ad exposure; the close button passes it to closeSplash, so tapping before
     * exposure counts as a show failure, not a close.
     */
    private boolean waitingForClose = false;

    private LinearLayout splashView;
    private RelativeLayout splashBgLayout;
    private CountDownView countDownView;
    private ImageView landscapeImage;
    private ImageView verticalImage;
    /**
     * Read in initViews; chooses which image view gets the bitmap.
     */
    private boolean screenPortrait;
    /**
     * True from loadAd or show until close runs.
     */
    public boolean opened = false;
    private String posId;
    /**
     * Set only by show; while null, events are reported through AdParam.report with posId instead.
     */
    private AdParam adItem = null;  // 当前启动屏广告信息

    public GdtNativeSplashRenderer() {
        instance = this;
    }

    /**
     * The countdown starts before the request returns, so it also runs during loading, and when it
     * finishes it closes the splash even if no ad has arrived; exposureTime is not read here.
     */
    public void loadAd(String posId, String loadTimeout, String exposureTime) {
        this.opened = true;

        LogUtil.d("ad-gdt", "GDTNativeRendererSplash  Open first splash");
        SplashSettings.setLoadTimeout(loadTimeout);

        // No container on this path, so the layout is added straight to the current activity's
        // content.
        initViews(AppContextHolder.getInstance().getActivity(), null);
        this.posId = posId;
        NativeUnifiedAD nativeAd = new NativeUnifiedAD(AppContextHolder.getInstance().context, posId, new NativeADUnifiedListener() {
            @Override
            public void onADLoaded(List<NativeUnifiedADData> ads) {
                LogUtil.i("ad-gdt", "GDTNativeRendererSplash  Renderer splash load success");

                // A null or empty list, or a null first entry, closes the splash as a failure.
                if (ads == null || ads.size() <= 0 || ads.get(0) == null) {
                    closeSplash(false);
                    return;
                }

                // 下载图片
                AdParam.report("gdt", AdParam.AdEvent.LOADDATA, posId);
                final NativeUnifiedADData ad = ads.get(0);
                // Uses the main image URL if present, else the first entry of the image list; with
                // neither, the splash closes as a failure.
                String picUrl = null;
                if (ad.getImgUrl()!=null) {
                    picUrl = ad.getImgUrl();
                } else if (ad.getImgList().size() > 0 && ad.getImgList().get(0) != null) {
                    picUrl = ad.getImgList().get(0);
                } else {
                    LogUtil.d("ad-gdt", "GDTNativeRendererSplash  Splash imgUrl is null");
                    closeSplash(false);
                    return;
                }

                ImageLoader imageLoader = new ImageLoader();
                imageLoader.load(AppContextHolder.getInstance().context, picUrl, new ImageLoader.ImageLoadCallback() {
                    @Override
                    public void onLoadSuccess(final String url, final Bitmap bitmap) {
                        LogUtil.d("ad-gdt", "GDTNativeRendererSplash  Splash load success");

                        if (adItem != null) {
                            adItem.onLoadSuccess();
                        } else {
                            AdParam.report("gdt", AdParam.AdEvent.LOADSUCC, posId);
                        }
                        // renderAd calls start on the countdown again once the image is ready.
                        renderAd(ad, bitmap);
                    }

                    @Override
                    public void onLoadFail(String url, String err) {
                        LogUtil.e("ad-gdt", "GDTNativeRendererSplash  SplashAd picture is null");
                        closeSplash(false);
                    }
                });
            }

            @Override
            public void onNoAD(AdError adError) {
                LogUtil.e("ad-gdt", StringBuilderHelper.newBuilder("GDTNativeRendererSplash  Renderer splash no ad,errorCode=").append(adError.getErrorCode()).append(",errorMsg=").append(adError.getErrorMsg()).toString());
                if (adItem != null) {
                    // The numeric error code is turned into a string for the tracking callback.
                    adItem.onLoadFail("", "", StringBuilderHelper.newBuilder("").append(adError.getErrorCode()).toString(), adError.getErrorMsg());
                } else {
                    AdParam.report("gdt", AdParam.AdEvent.LOADFAIL, posId);
                }
                closeSplash(false);
            }
        });
        // Requests a single ad; onADLoaded only ever uses the first entry.
        nativeAd.loadData(1);
        countDownView.start();
        countDownView.bringToFront();
    }

    /**
     * The countdown view also works as the close button.
     */
    private void bindCloseButton() {
        countDownView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeSplash(waitingForClose);
            }
        });
    }

    /**
     * If a splash is already showing, the new tracking object is marked as failed (unless it is
     * already closed or failed) and released, and the current splash is left as it is.
     */
    public void show(AdContainer2 container, NativeUnifiedADData ad, AdParam adItem, Bitmap bitmap) {
        this.opened = true;

        // 如果启动屏广告已经打开，则取消展现广告
        if (splashView != null) {
            if (!adItem.closed && !adItem.failed) {
                adItem.onShowFail("", "", "", "Native splash already opened");
            }
            adItem.release();
            return;
        }
        this.adItem = adItem;

        initViews(container.getActivity(), container);
        renderAd(ad, bitmap);
    }

    /**
     * Attaches through the container's addADView under the "splash" tag when one is given,
     * otherwise as a full-size content view on the activity, then caches the child views.
     */
    private void initViews(final Activity activity, AdContainer2 container) {
        this.screenPortrait = LogUtil.isScreenPortrait(activity);
        this.splashView = (LinearLayout) activity.getLayoutInflater().inflate(R.layout.gdt_native_rendere_splash_vertical, null);
        if (container != null) {
            container.addADView(splashView, "splash");
        } else {
            activity.addContentView(splashView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }

        this.splashBgLayout = (RelativeLayout) splashView.findViewById(R.id.tt_native_splash_bg);
        this.countDownView = (CountDownView) splashView.findViewById(R.id.countDownView);
        this.landscapeImage = (ImageView) splashView.findViewById(R.id.img_landscape_big);
        this.verticalImage = (ImageView) splashView.findViewById(R.id.img_vertical_big);

        countDownView.setCountDownTimerListener(new CountDownView.CountDownTimerListener() {
            @Override
            public void onStart() {
                LogUtil.i("ad-gdt", "GDTNativeRendererSplash  Start time Count");
            }

            @Override
            public void onFinish() {
                LogUtil.i("ad-gdt", "GDTNativeRendererSplash  Countdown time finish");
                // A finished countdown counts as a normal close, not a failure.
                closeSplash(true);
            }
        });

        bindCloseButton();
    }

    private void renderAd(NativeUnifiedADData ad, Bitmap bitmap) {
        // Guards against an image callback that arrives after the splash was already closed and
        // splashView cleared.
        if (splashView == null) {
            return;
        }

        // 调用start()方法进行倒计时操作
        countDownView.start();
        countDownView.bringToFront();
        LogUtil.d("ad-gdt", "GDTNativeRendererSplash  screenPortrait:" + screenPortrait);
        if (screenPortrait) {
            verticalImage.setImageBitmap(bitmap);
        } else {
            landscapeImage.setImageBitmap(bitmap);
        }
        // The background layout is hidden once the ad image is in place.
        splashBgLayout.setVisibility(View.INVISIBLE);

        // All four views are given to the SDK as click targets, so a tap on any of them is handled
        // as an ad click.
        List<View> clickView = new ArrayList<View>();
        NativeAdContainer nativeAdContainer = (NativeAdContainer) splashView.findViewById(R.id.native_container);
        RelativeLayout relativeLayout = (RelativeLayout) splashView.findViewById(R.id.rl_splash_container);
        clickView.add(nativeAdContainer);
        clickView.add(verticalImage);
        clickView.add(landscapeImage);
        clickView.add(relativeLayout);

        if(adItem != null) {
            adItem.onRender();
        }

        // Binds using the holder's current activity, even on the show path, where the layout was
        // attached through the container's activity.
        ad.bindAdToView(AppContextHolder.getInstance().getActivity(), nativeAdContainer, null, clickView);
        ad.setNativeAdEventListener(new NativeADEventListener() {
            @Override
            public void onADExposed() {
                // From now on, tapping the close button reports a close instead of a show failure.
                waitingForClose = true;
                if (adItem != null) {
                    adItem.onShow();
                } else {
                    AdParam.report("gdt", AdParam.AdEvent.SHOW, posId);
                }
            }

            @Override
            public void onADStatusChanged() {

            }

            @Override
            public void onADError(AdError error) {
                if (adItem != null) {
                    adItem.onError(String.valueOf(error.getErrorCode()), error.getErrorMsg());
                }
            }

            @Override
            public void onADClicked() {
                if (adItem != null) {
                    adItem.onClick();
                } else {
                    AdParam.report("gdt", AdParam.AdEvent.CLICKED, posId);
                }
            }
        });
    }

    /**
     * Clearing splashView lets a later show open a new splash; adItem is not reset here.
     */
    public void close() {
        this.opened = false;
        LogUtil.removeFromParent(splashView);
        splashView = null;
    }

    /**
     * With clickClose true, reports onClose; otherwise reports onShowFail unless the item is
     * already closed or failed. Either way the item is released before the layout is removed. With
     * no tracking object, only the layout is detached.
     */
    private void closeSplash(boolean clickClose) {
        // 清除展现广告信息
        if (adItem != null) {
            if (clickClose) {
                adItem.onClose();
                waitingForClose = false;
            } else if (!adItem.closed && !adItem.failed) {
                adItem.onShowFail("", "", "", "");
            }
            adItem.release();
        }
        close();
    }

    /**
     * Creates a renderer lazily when none exists yet; the constructor stores it in instance.
     */
    public static GdtNativeSplashRenderer getInstance() {
        if (instance == null) {
            instance = new GdtNativeSplashRenderer();
        }
        return instance;
    }
}
