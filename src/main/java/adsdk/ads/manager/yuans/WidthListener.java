/*
 * Measures a view once after layout and stores its width in dp, both in YuansConfig.width and in
 * the "yuans" preferences that YuansConfig.getWidth reads back.
 */
package adsdk.ads.manager.yuans;

import android.view.View;
import android.view.ViewTreeObserver;

import adsdk.ads.manager.core.AppContextHolder;
import ad.common.util.log.base.ArrayHelpers.AdLogger;

public final class WidthListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final View view;

    /**
     * Instantiates a new Width listener.
     *
     * @param view the view
     */
    public WidthListener(View view) {
        this.view = view;
    }

    @Override
    public void onGlobalLayout() {
        // Removing itself first makes this a one-shot measurement, so later layout passes do not
        // overwrite the stored width.
        view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        YuansConfig.width = AdLogger.px2dip(AppContextHolder.getInstance().getActivity(),
                view.getWidth());
        AdLogger.putIntPref("yuans", "yuansWidth", YuansConfig.width);
    }

}
