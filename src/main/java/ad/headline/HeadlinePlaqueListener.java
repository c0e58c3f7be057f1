/*
 * Handles the SDK's native-ad results for a plaque slot. Errors and empty results are reported as
 * load failures on the AdParam. On success it copies the first ad's logo, texts, icon URL and
 * image URLs into a NativeAdData and stores it in the host cache under the AdParam id. It also
 * sets the host's selectedId from a 52 dp offset plus a scaled image height, then reports
 * loadSuccess. Binding is deferred: shows and clicks reach the AdParam only after the plaque view
 * calls registerAd, and closing the plaque destroys the ad.
 */
package ad.headline;

import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTImage;
import com.bytedance.sdk.openadsdk.TTNativeAd;

import java.util.ArrayList;
import java.util.List;

import app.common.log.LogTag;
import sdk.data.AdData;

import adsdk.ads.manager.core.AdManager;
import adsdk.ads.manager.core.AdManager.AdParam;
import ads.nativeplaque.view.NativeAdData;
import ad.common.util.log.base.ArrayHelpers;

public class HeadlinePlaqueListener implements TTAdNative.NativeAdListener {
  public final AdParam splashAd;
  public final AdViewCache host;

  public HeadlinePlaqueListener(AdViewCache host, AdParam splashAd) {
    this.host = host;
    this.splashAd = splashAd;
  }

  @Override
  public void onError(int errorCode, String errorMsg) {
    ArrayHelpers.AdLogger.logError(LogTag.TAG, "HeadlineNative  plaque errorCode=" + errorCode + " Msg=" + errorMsg);
    splashAd.loadFail("", "", String.valueOf(errorCode), errorMsg);
  }

  @Override
  public void onNativeAdLoad(List<TTNativeAd> ads) {
    // onResponse is reported before the empty check, so it comes before both loadFail and
    // loadSuccess.
    splashAd.onResponse();
    if (ads == null || ads.size() <= 0 || ads.get(0) == null) {
      ArrayHelpers.AdLogger.logDebug(LogTag.TAG, "HeadlineNative  Plaque data is null");
      splashAd.loadFail("", "", "", "Plaque data is null");
      return;
    }
    // Only the first ad is used; any further ads in the list are ignored.
    final TTNativeAd ad = ads.get(0);

    // The SDK's request_id is copied into the AdParam extras only when it is present and
    // non-empty.
    if (ad != null && ad.getMediaExtraInfo() != null
        && !TextUtils.isEmpty((String) ad.getMediaExtraInfo().get("request_id"))) {
      splashAd.putExtra("request_id",
          ((String) ad.getMediaExtraInfo().get("request_id")));
    }

    NativeAdData native_item = new NativeAdData(AdManager.AppContextHolder.getInstance().activity, splashAd);
    native_item.data = ad;
    native_item.mLogoBitmap = ad.getAdLogo();
    native_item.mTitle = ad.getTitle();
    native_item.mDesc = ad.getDescription();
    native_item.mButtonText = ad.getButtonText();
    // getIcon may return null; the icon URL is then left empty.
    native_item.mIconUrl = ad.getIcon() != null ? ad.getIcon().getImageUrl() : null;
    native_item.renderType = "SignleImg";

    List<String> mList = new ArrayList<String>();
    // A null image list is treated as empty, and null images are skipped.
    for (TTImage image : ad.getImageList() != null ? ad.getImageList() : new ArrayList<TTImage>()) {
      if (image != null) {
        mList.add(image.getImageUrl());
      }
    }
    native_item.mImageList.addAll(mList);
    {
      native_item.mRegisterListener = new AdData.OnRegisterListener() {
        @Override
        public void registerAd(ViewGroup viewGroup, List<View> clickViews, FrameLayout.LayoutParams frameLayoutParams) {
          // The same views serve as click and creative views, so a tap on any of them reports a
          // click.
          ad.registerViewForInteraction(viewGroup, clickViews, clickViews, new TTNativeAd.AdInteractionListener() {
            @Override
            public void onAdClicked(View view, TTNativeAd ad) {
              splashAd.onClicked();
              ArrayHelpers.AdLogger.logDebug(LogTag.TAG, "HeadlineNative  Plaque clicked");
            }

            @Override
            public void onAdCreativeClick(View view, TTNativeAd ad) {
              splashAd.onClicked();
              ArrayHelpers.AdLogger.logDebug(LogTag.TAG, "HeadlineNative  Plaque clicked");
            }

            @Override
            public void onAdShow(TTNativeAd ad) {
              splashAd.onShown();
              ArrayHelpers.AdLogger.logDebug(LogTag.TAG, "HeadlineNative  Plaque open success");
            }
          });

        }
      };
    }

    // Image height scaled to 80% of the host width, keeping the image's aspect ratio
    int realHeight = ad.getImageList() != null && ad.getImageList().size() > 0 ? (int) ((host.adWidth * 0.8 * ad.getImageList().get(0).getHeight()) / ad.getImageList().get(0).getWidth()) : 0;

    ArrayHelpers.AdLogger.logDebug(LogTag.TAG, "HeadlineNative  Plaque load success");

    // With a host adWidth of 1000 and a 690x388 first image, realHeight = 800*388/690 = 449, so
    // selectedId is the 52 dp offset in pixels plus 449. With no images, only the offset remains.
    host.selectedId = ArrayHelpers.AdLogger.dp2px(AdManager.AppContextHolder.getInstance().activity,
        52.0F) + realHeight;
    ((SparseArray) host.expressAds).put(splashAd.getId(), native_item);
    // The close listener keeps the ad so it can be destroyed when the plaque closes.
    splashAd.setNativeCloseListener(new PlaqueCloseListener(ad));
    splashAd.loadSuccess();
  }
}
