package ads.nativeplaque.view;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import adsdk.ads.manager.core.AdManager.AdParam;

/**
 * The self-rendered native ad views' manager: the params of the ads whose views are showing; a closed
 * view's ad leaves the list through its {@link AdCloseListener}.
 */
public class NativeAdViewManager {
    public final List<AdParam> showingAdParams = new CopyOnWriteArrayList<>();
}
