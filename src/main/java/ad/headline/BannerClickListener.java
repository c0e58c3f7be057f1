/*
 * Closes the splash on click, passing the holder's isLoading flag, which NativeAdListener.onAdShow
 * sets to true.
 */
package ad.headline;

import android.view.View;

public class BannerClickListener implements View.OnClickListener {
    public final HeadlineSplashView holder;

    public BannerClickListener(HeadlineSplashView holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        HeadlineSplashView.closeSplash(holder, holder.isLoading);
    }
}
