/*
 * Collects the cache report header's eleven id-tagged views in one mapBindings tree walk and
 * passes them, in slot order, to the base report binding's constructor, casting each to TextView
 * or ViewGroup on the way. No variables are bound, so invalidateAll, hasPendingBindings and
 * executeBindings only raise, test and clear a one-bit dirty flag.
 */
package app.main.databinding.binders;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.ViewGroup;
import android.widget.TextView;
import app.ui.scenes.databinding.LandingHeaderReportBinding;

/** Binding of the layout scenes_fragment_landing_header_report: the cache report's texts and its action. */
public class Binder43 extends LandingHeaderReportBinding {

    /**
     * The slots run from 1 to 11 and each id's slot decides which constructor argument receives
     * its view. The array size 12 leaves slot 0 unread.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(app.R.id.titleText, 1);
        sViewsWithIds.put(app.R.id.sizeText, 2);
        sViewsWithIds.put(app.R.id.totalSizeText, 3);
        sViewsWithIds.put(app.R.id.percentText, 4);
        sViewsWithIds.put(app.R.id.cacheLabel, 5);
        sViewsWithIds.put(app.R.id.fileLabel, 6);
        sViewsWithIds.put(app.R.id.itemLabel, 7);
        sViewsWithIds.put(app.R.id.detailText, 8);
        sViewsWithIds.put(app.R.id.headerContainer, 9);
        sViewsWithIds.put(app.R.id.contentLayout, 10);
        sViewsWithIds.put(app.R.id.actionButton, 11);
    }

    private long dirtyFlags = -1L;

    public Binder43(DataBindingComponent bindingComponent, View root) {
        // Example: actionButton sits at slot 11, the highest, so the size must be at least 12. A
        // twelfth id at slot 12 would need size 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private Binder43(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments are positional, so swapping two table entries of the same type would hand
        // views to the wrong parameters without any error. A mismatched type throws
        // ClassCastException: slots 9 and 10 must be ViewGroups, and slots 1 to 8 and 11 must be
        // TextViews. A missing id passes null.
        super(bindingComponent, root, 0, (TextView) bindings[1],
                (TextView) bindings[2],
                (TextView) bindings[3],
                (TextView) bindings[4],
                (TextView) bindings[5],
                (TextView) bindings[6],
                (TextView) bindings[7],
                (TextView) bindings[8],
                (ViewGroup) bindings[9],
                (ViewGroup) bindings[10],
                (TextView) bindings[11]);
        root.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // Asks the library to schedule executeBindings, which here only clears the flag.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
