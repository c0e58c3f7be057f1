/*
 * Bridges the banner renderer's close tap to the SDK's dislike dialog, so tapping close opens that
 * dialog rather than removing the banner.
 */
package ad.headline;

import com.bytedance.sdk.openadsdk.TTAdDislike;

import ads.nativeplaque.view.BannerRenderer;

public class DislikeCloseListener implements BannerRenderer.BannerCloseCallback {
    public DislikeCloseListener(TTAdDislike dislike) {
        this.dislike = dislike;
    }

    public final TTAdDislike dislike;

    @Override
    public void closeClicked() {
        dislike.showDislikeDialog();
    }
}
