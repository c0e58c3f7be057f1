package ad.headline;

import android.util.SparseArray;
import android.view.ViewGroup;

/**
 * The Pangle express (message) ads' shown views, by ad id: a view is recorded when the app's ad
 * view registers it.
 */
public class ExpressAdManager {
    public final SparseArray<ViewGroup> views = new SparseArray<>();
}
