/*
 * Holds int-keyed views and a viewType; the constructor creates the views array.
 */
package ad.headline;

import android.util.SparseArray;
import android.view.View;

public class ViewCache {
    public SparseArray<View> views;
    public int viewType;

    public ViewCache() {
        new SparseArray<>();
        new SparseArray<>();
        views = new SparseArray<>();
    }
}
