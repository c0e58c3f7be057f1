/*
 * Binds cleanup_item_point by collecting its icon, title, subtitle and fixit_btn views through a
 * view id map and passing them to CleanupItemBinding's constructor. Rebinding sets nothing on
 * them; one dirty flag records whether a rebind is pending.
 */
package app.ui.cleanup.binder.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.point.R;
import app.core.feature.cleanup.databinding.CleanupItemBinding;

/** Binding of the layout cleanup_item_point. */
public class PointItemBinder extends CleanupItemBinding {

    /**
     * Slots in the bindings array: icon 1, title 2, subtitle 3, fixit_btn 4.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.icon, 1);
        viewIdMap.put(R.id.title, 2);
        viewIdMap.put(R.id.subtitle, 3);
        viewIdMap.put(R.id.fixit_btn, 4);
    }

    private long dirtyFlags = -1L;

    public PointItemBinder(DataBindingComponent bindingComponent, View root) {
        // Five slots, one more than the highest slot 4 in viewIdMap, so indices 1 to 4 are all in
        // range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIdMap));
    }

    private PointItemBinder(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // fixit_btn is cast to TextView, so the layout must give it TextView or a subclass; any
        // other view type fails here at runtime.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[2],
                (TextView) bindings[3], (TextView) bindings[4]);
        root.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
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
