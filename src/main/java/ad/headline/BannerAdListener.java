/*
 * Handles the result of a feed ad request and turns the first returned ad into a bottom banner. On
 * load it copies the title, description, button text, logo and an icon URL into a NativeAdData,
 * and routes click and show events back to the AdParam. When the owning HeadlineNativeBanner is
 * enabled, it renders the banner and attaches it to the container or the activity content. It also
 * stores the banner's layout by ad id in the controller. Load errors and a missing icon are
 * reported to the AdParam instead.
 */
package ad.headline;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTNativeAd;

import java.util.ArrayList;
import java.util.List;

import ads.nativeplaque.view.BannerRenderer;
import ads.nativeplaque.view.NativeAdData;
import adlib.nativead.NativeAdBase;
import adlib.common.log.LogTags;
import ad.common.util.log.base.ArrayHelpers;
import adsdk.ads.manager.core.AdManager.AdContainer2;
import adsdk.ads.manager.core.AdManager.AdParam;
import adsdk.ads.manager.core.AppContextHolder;

public class BannerAdListener implements TTAdNative.FeedAdListener {
   /**
    * May be null; the activity from AppContextHolder is then used both for the dislike dialog and
    * as the parent of the banner.
    */
   public final AdContainer2 container;

   /**
    * Supplies the enabled flag and the bannerLayouts map, and receives closeBanner when a dislike
    * reason is chosen.
    */
   public final HeadlineNativeBanner feedController;

   public final AdParam adHost;

   public BannerAdListener(HeadlineNativeBanner feedController2, AdParam adParam, AdContainer2 adContainer2 ) {
       this.feedController = feedController2;
       this.adHost = adParam;
       this.container = adContainer2;
   }
   
   @Override
   public void onError(int i, String s) {
       ArrayHelpers.AdLogger.i(LogTags.TAG, "HeadlineMessageNativeBanner load failed.errorCode:" + i + ",errorMsg:" + s);
       this.adHost.onLoadError(String.valueOf(i), s);
   }

   @Override
   public void onFeedAdLoad(List<TTFeedAd> list) {
       // Loading is stopped before the list is checked, so a null or empty list ends the request
       // with neither an error report nor a finishLoad call.
       this.adHost.stopLoading();
       if (list != null && !list.isEmpty()) {
           // Only the first ad is used; any further ads in the list are ignored.
           TTFeedAd nativeAd = list.get(0);

           NativeAdData create = new NativeAdData(AppContextHolder.getInstance().context, this.adHost);
           create.data = nativeAd;
           create.mLogoBitmap = nativeAd.getAdLogo();
           create.mTitle = nativeAd.getTitle();
           create.mDesc = nativeAd.getDescription();
           create.mButtonText = nativeAd.getButtonText();
           // Without an icon the first image of the ad is used instead
           if (nativeAd.getIcon() != null && nativeAd.getIcon().getImageUrl() != null) {
               create.mIconUrl = nativeAd.getIcon().getImageUrl();
           } else if (nativeAd.getImageList() != null && nativeAd.getImageList().size() > 0 && nativeAd.getImageList().get(0) != null) {
               create.mIconUrl = nativeAd.getImageList().get(0).getImageUrl();
           } else {
               // The error is sent only while the host has neither reported nor finished. The
               // method then returns without building any view.
               if (!this.adHost.reported && !this.adHost.finished) {
                   this.adHost.reportNativeError("", "", "", "Native banner icon url is empty");
               }
               ArrayHelpers.AdLogger.e(LogTags.TAG, "HeadlineMessageNativeNative banner icon url is empty");
               return;
           }
           // Runs when create.registerView is called below; the same view list is passed twice to
           // registerViewForInteraction. A click reported through either onAdClicked or
           // onAdCreativeClick ends in the same adHost.onClicked call.
           create.mRegisterListener = new NativeAdBase.RegisterListener() {
               public void registerAd(ViewGroup viewGroup, List<View> list, FrameLayout.LayoutParams layoutParams) {
                   nativeAd.registerViewForInteraction(viewGroup, list, list, new TTNativeAd.AdInteractionListener() {
                       @Override
                       public void onAdClicked(View view, TTNativeAd ttNativeAd) {
                           ArrayHelpers.AdLogger.i(LogTags.TAG, "HeadlineMessageNativeNative banner clicked 1");
                           adHost.onClicked();
                       }

                       @Override
                       public void onAdCreativeClick(View view, TTNativeAd ttNativeAd) {
                           ArrayHelpers.AdLogger.i(LogTags.TAG, "HeadlineMessageNativeNative banner clicked 1");
                           adHost.onClicked();
                       }

                       @Override
                       public void onAdShow(TTNativeAd ttNativeAd) {
                           ArrayHelpers.AdLogger.i(LogTags.TAG, "HeadlineMessageNativeNative banner open");
                           adHost.onShown();
                       }
                   });
               }
           };
           ArrayHelpers.AdLogger.d(LogTags.TAG, "HeadlineMessageNative    ad.getButtonText()");
           // When the controller is disabled, the ad data is built but nothing is shown and
           // finishLoad is never called.
           if (feedController.enabled) {
               final BannerRenderer bannerRenderer = new BannerRenderer(AppContextHolder.getInstance().context);
               bannerRenderer.renderView(create, false, false);
               // The dialog is tied to the container's activity when there is a container,
               // otherwise to the activity from AppContextHolder.
               final TTAdDislike dislikeDialog = nativeAd.getDislikeDialog(container != null ? container.getActivity() : AppContextHolder.getInstance().getActivity());
               dislikeDialog.setDislikeInteractionCallback(new TTAdDislike.DislikeInteractionCallback() {
                   public void onCancel() {
                   }

                   public void onSelected(int position, String value, boolean enforce) {
                       // Any dislike reason closes the banner for this host through the
                       // controller; the position and value are not used.
                       feedController.closeBanner(adHost);
                   }

                   public void onShow() {
                       adHost.onShown();
                   }
               });
               // The renderer's close button opens the dislike dialog rather than removing the
               // banner; removal follows from onSelected above.
               bannerRenderer.setClickCloseListener(new BannerCloseListener(dislikeDialog));
               FrameLayout frameLayout = new FrameLayout(AppContextHolder.getInstance().context);
               // Width -1 is MATCH_PARENT and the height is 50dp converted to pixels; gravity 81
               // is Gravity.BOTTOM (80) | CENTER_HORIZONTAL (1), which pins the banner at the
               // bottom center.
               FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, ArrayHelpers.AdLogger.dpToPx(AppContextHolder.getInstance().context, 50.0f));
               layoutParams.gravity = 81;
               frameLayout.addView(bannerRenderer, layoutParams);
               // The same layout params are used whichever parent receives the banner.
               if (container != null) {
                   container.addADView(frameLayout, "natBanner");
               } else {
                   AppContextHolder.getInstance().getActivity().addContentView(frameLayout, layoutParams);
               }
               ArrayList<View> arrayList = new ArrayList<>();
               arrayList.add(bannerRenderer);
               // Registration happens after the view is attached and runs the RegisterListener set
               // above, so the whole renderer is the interactive view.
               create.registerView(bannerRenderer, arrayList, layoutParams);
               // The layout is stored by ad id in the controller's map, and the load is marked
               // finished only once the banner is in place.
               feedController.bannerLayouts.put(adHost.getId(), frameLayout);
               adHost.finishLoad();
           }
       }
   }
}
