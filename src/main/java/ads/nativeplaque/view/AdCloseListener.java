/*
 * Serves as the close callback for one ad: when onClose fires, it removes that ad's mADParam from
 * the manager's showingAdParams collection.
 */
package ads.nativeplaque.view;

import ads.nativeplaque.view.NativeAdData;

//广告关闭监听器
public class AdCloseListener implements BaseNativeAdView.CleanupItemDelegate {
    public final NativeAdViewManager adParam;
    public final NativeAdData adData;

    public AdCloseListener(NativeAdViewManager adParam, NativeAdData adData) {
        this.adParam = adParam;
        this.adData = adData;
    }

    @Override
    public void onClose() {
        this.adParam.showingAdParams.remove(adData.mADParam);
    }

}
