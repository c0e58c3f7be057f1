/*
 * Runs when the rendered express ad is registered into a parent view. It sets the ad's dislike
 * callback on the current activity and records the parent view under the ad id in the
 * ExpressAdManager's views map.
 */
package ad.headline;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.List;

import adlib.nativead.NativeAdBase;
import adsdk.ads.manager.core.AppContextHolder;

public class ExpressRegisterListener implements NativeAdBase.RegisterListener {
    public final ExpressInteractionListener listener;
    
    public ExpressRegisterListener(ExpressInteractionListener listener) {
        this.listener = listener;
    }
    
    @Override
    public void registerAd(ViewGroup parntView, List<View> ignorableItems, FrameLayout.LayoutParams params) {
        // A null parent does nothing, so neither the dislike callback nor the view entry is set.
        if (parntView != null) {
            this.listener.ad.setDislikeCallback(AppContextHolder.getInstance().getActivity(), new HeadlineDislikeCallback2(this.listener.loader.adHost));
            this.listener.loader.adManager.views.put(this.listener.loader.adHost.getId(), parntView);
        }
    }
}
