/*
 * Connects the banner renderer's close button to an ad's dislike dialog, so a close click shows
 * that dialog instead of removing the banner.
 */
package ad.headline;

import com.bytedance.sdk.openadsdk.TTAdDislike;

import ads.nativeplaque.view.BannerRenderer;

public class BannerCloseListener implements BannerRenderer.BannerCloseCallback {
    public final TTAdDislike dislike;
    
    public BannerCloseListener(TTAdDislike adDislike) {
        this.dislike = adDislike;
    }
    
    @Override
    public void closeClicked() {
        this.dislike.showDislikeDialog();
    }
}
