/*
 * Shows a native splash ad in two steps. showSplash inflates the layout into a container, starts
 * the skip countdown and keeps the skip view, logo and picture hidden, and bindAdContent later
 * fills in the ad image and registers the root view with the SDK for show and click callbacks.
 * closeSplash reports the outcome on the AdParam, or as a reported event when no AdParam is set,
 * then removes the layout and stops the countdown. It runs when the countdown ends, when a load
 * fails, or through the skip view's click listener. rootLayout is the shared state: while it is
 * non-null a splash is up, so showSplash refuses a second one, and once closeSplash clears it
 * bindAdContent does nothing.
 */
package ad.headline;

import android.app.Activity;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.AdaptiveIconDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.TTNativeAd;

import app.common.log.LogTag;
import sdk.widget.SkipView;

import adsdk.ads.manager.core.AdManager;
import ad.core.ui.res.R;
import ad.core.config.global.device.DeviceConfig;
import ad.common.util.log.base.ArrayHelpers;

public class HeadlineNativeSplash {
  public ImageView landscapeImage;
  public ImageView verticalImage;
  public ImageView adLogo;
  public ImageView adPicture;
  public TextView appName;
  public ImageView appIcon;
  public ImageView checkImmediately;
  public SkipView skipView = null;
  public AdManager.AdParam splashAd = null;
  public RelativeLayout rootLayout;
  public RelativeLayout bgContainer;
  public String adId;
  public boolean isCustomSplash;

  public HeadlineNativeSplash() {
    // Each construction replaces the static instance, so getInstance returns the most recently
    // built object.
    instance = this;
  }

  public static HeadlineNativeSplash instance = null;

  public static HeadlineNativeSplash getInstance() {
    if (instance == null) {
      instance = new HeadlineNativeSplash();
    }

    return instance;
  }

  public boolean isShown = false;

  /**
   * On success this reports openSuccess. Otherwise it reports openFail only if neither
   * openSucceeded nor openFailed is set, so an outcome already reported is not reported twice.
   * onClosed follows in both cases.
   */
  public final void closeSplash(boolean isOpenSuccess) {
    if (splashAd != null) {
      if (isOpenSuccess) {
        splashAd.openSuccess();
      } else if (!splashAd.openSucceeded && !splashAd.openFailed) {
        splashAd.openFail("", "", "", "");
      }
      splashAd.onClosed();
    } else {
      // With no AdParam, the close is reported as a LOADFAIL event under adId.
      AdManager.AdParam.reportEvent("headline", AdManager.AdParam.AdEvent.LOADFAIL, adId);
    }
    isShown = false;

    ArrayHelpers.AdLogger.removeFromParent(rootLayout);
    if (skipView != null) {
      skipView.stop();
    }

    // Clearing rootLayout last lets a later showSplash build a new splash and makes bindAdContent
    // a no-op.
    rootLayout = null;
  }

  /**
   * A failed load closes the splash as not opened.
   */
  public final void onLoadResult(boolean loaded) {
    if (!loaded) {
      closeSplash(false);
    }
  }

  /**
   * Both SDK click callbacks route here. With an AdParam, its onClicked reports the click;
   * otherwise a CLICKED event is reported under the splash's adId.
   */
  public static void handleClick(HeadlineNativeSplash splash, AdManager.AdParam adParam) {
    ArrayHelpers.AdLogger.logInfo(LogTag.TAG, "HeadlineNativeSplash clickedAD");
    if (adParam != null) {
      adParam.onClicked();
    } else {
      AdManager.AdParam.reportEvent("headline", AdManager.AdParam.AdEvent.CLICKED, splash.adId);
    }
  }

  /**
   * Returns false and changes nothing while a layout is already up; otherwise it returns true. The
   * layout goes into the given container under "splash", or fills the app-wide "splash" container.
   */
  public final boolean showSplash(Activity activity, AdManager.AdContainer2 nativeAdContainer) {
    if (rootLayout != null) {
      return false;
    }

    isCustomSplash = ArrayHelpers.AdLogger.isCustomSplash(activity);

    rootLayout = (RelativeLayout) activity.getLayoutInflater().inflate(R.layout.tt_native_splash, null);
    if (nativeAdContainer != null) {
      nativeAdContainer.addADView(rootLayout, "splash");
    } else {
      AdManager.AppContextHolder.getInstance().getContainer("splash").addView(rootLayout,
          new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    bgContainer = rootLayout.findViewById(R.id.tt_native_splash_bg);
    // The background view is built from the app's top activity, not from the activity passed in.
    View view = DeviceConfig.getInstance().createBackgroundView(AdManager.AppContextHolder.getInstance().getTopActivity(), false);

    ArrayHelpers.AdLogger.logDebug(LogTag.TAG, "rootContanier = " + (rootLayout == null) + "--+view1 = " + (view == null));
    bgContainer.addView(view);

    adPicture = rootLayout.findViewById(R.id.iv_ad_picture);
    adLogo = rootLayout.findViewById(R.id.iv_ad_logo);
    skipView = rootLayout.findViewById(R.id.skip_view);

    landscapeImage = rootLayout.findViewById(R.id.img_landscape_big);
    verticalImage = rootLayout.findViewById(R.id.img_vertical_big);
    checkImmediately = rootLayout.findViewById(R.id.img_check_immediately);
    appIcon = rootLayout.findViewById(R.id.img_app_icon);
    appName = rootLayout.findViewById(R.id.tv_app_name);

    skipView.setCountDownTimerListener(new SkipView.CountDownTimerListener() {
      @Override
      public void onFinish() {
        ArrayHelpers.AdLogger.logInfo(LogTag.TAG, "HeadlineNativeSplash Countdown time finish");
        // The countdown running out counts as a successful open.
        closeSplash(true);
      }

      @Override
      public void onStart() {
        ArrayHelpers.AdLogger.logInfo(LogTag.TAG, "HeadlineNativeSplash Start time Count");
      }
    });

    skipView.setOnClickListener(new SplashCloseClickListener(this));

    // The countdown runs from here, while the skip view, logo and picture stay invisible until
    // bindAdContent shows them.
    skipView.start();
    skipView.bringToFront();
    skipView.setVisibility(View.INVISIBLE);
    adLogo.setVisibility(View.INVISIBLE);
    adPicture.setVisibility(View.INVISIBLE);

    return true;
  }

  /**
   * Expects showSplash to have built the layout first and returns early otherwise, for example
   * after the splash has closed. The countdown is started again here.
   */
  public final void bindAdContent(Activity activity, TTNativeAd ad, Bitmap bitmap) {
    if (rootLayout == null)
      return;

    skipView.start();
    skipView.bringToFront();

    // On a custom splash, images that are not taller than wide get the centred layout with app icon and name
    if (isCustomSplash && bitmap.getHeight() <= bitmap.getWidth()) {
      rootLayout.setBackgroundResource(activity.getResources().getIdentifier("vigame_splash_bg", "drawable", activity.getPackageName()));

      WindowManager wm = activity.getWindowManager();
      DisplayMetrics metrics = new DisplayMetrics();
      wm.getDefaultDisplay().getMetrics(metrics);
      // Integer math truncates. A 1080 px wide screen gives w = 972, and a 1280x720 bitmap then
      // gets a height of 972*720/1280 = 546.
      int w = metrics.widthPixels * 9 / 10;
      RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(w, w * bitmap.getHeight() / bitmap.getWidth());
      layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
      verticalImage.setLayoutParams(layoutParams);
      verticalImage.setImageBitmap(bitmap);

      checkImmediately.setVisibility(View.VISIBLE);

      {
        PackageManager pm = null;
        ApplicationInfo applicationInfo = null;
        try {
          pm = activity.getPackageManager();
          applicationInfo = pm.getApplicationInfo(activity.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
          // applicationInfo stays null
        }
        // On API 26 and above, an adaptive icon is drawn onto an ARGB_8888 bitmap at its intrinsic
        // size; any other icon is cast to BitmapDrawable. The ad image is already on
        // verticalImage, so reusing the bitmap variable only changes what goes into appIcon.
        Drawable bitmapDrawable = pm.getApplicationIcon(applicationInfo);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
            && bitmapDrawable instanceof AdaptiveIconDrawable) {
          AdaptiveIconDrawable adaptiveIconDrawable = (AdaptiveIconDrawable) bitmapDrawable;
          Bitmap bitmap_tmp = Bitmap.createBitmap(
              adaptiveIconDrawable.getIntrinsicWidth(),
              adaptiveIconDrawable.getIntrinsicHeight(),
              Bitmap.Config.ARGB_8888);
          Canvas canvas = new Canvas(bitmap_tmp);
          adaptiveIconDrawable.setBounds(0, 0, canvas.getWidth(),
              canvas.getHeight());
          adaptiveIconDrawable.draw(canvas);
          bitmap = bitmap_tmp;
        } else {
          bitmap = ((BitmapDrawable) bitmapDrawable).getBitmap();
        }
        appIcon.setImageBitmap(bitmap);
        pm = null;
        applicationInfo = null;
        try {
          // The package manager and application info are fetched again to read the app label.
          pm = activity.getPackageManager();
          applicationInfo = pm.getApplicationInfo(activity.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
          // applicationInfo stays null
        }
        appName.setText(pm.getApplicationLabel(applicationInfo).toString());
      }
    } else {
      landscapeImage.setImageBitmap(bitmap);
    }

    // The placeholder background is hidden once the ad parts become visible.
    bgContainer.setVisibility(View.INVISIBLE);
    adLogo.setVisibility(View.VISIBLE);
    adPicture.setVisibility(View.VISIBLE);
    skipView.setVisibility(View.VISIBLE);

    // The root layout is both the container and the click view, so a tap anywhere on the splash
    // reports a click.
    ad.registerViewForInteraction(rootLayout, rootLayout, new TTNativeAd.AdInteractionListener() {
      @Override
      public void onAdShow(TTNativeAd ad) {
        AdManager.AdParam splashAd = HeadlineNativeSplash.this.splashAd;
        ArrayHelpers.AdLogger.logInfo(LogTag.TAG, "HeadlineNativeSplash showAD");
        // isShown becomes true only when the SDK reports the ad as shown, and closeSplash resets
        // it.
        isShown = true;

        if (splashAd != null) {
          splashAd.onShown();
        } else {
          AdManager.AdParam.reportEvent("headline", AdManager.AdParam.AdEvent.SHOW, adId);
        }
        ArrayHelpers.AdLogger.logDebug(LogTag.TAG, "HeadlineNativeSplash 展示成功");
      }

      @Override
      public void onAdClicked(View view, TTNativeAd ad) {
        handleClick(HeadlineNativeSplash.this, splashAd);
      }

      @Override
      public void onAdCreativeClick(View view, TTNativeAd ad) {
        handleClick(HeadlineNativeSplash.this, splashAd);
      }
    });
  }
}
