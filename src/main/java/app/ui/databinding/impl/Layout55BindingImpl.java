/*
 * Fills ScenesItemHostDelayBinding's five view fields from an inflated tree. mapBindings places
 * each id'd view into an array by slot, and the private constructor casts the slots in order. The
 * dirty-flag methods run a rebind cycle that binds nothing.
 */
package app.ui.databinding.impl;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import app.databinding.ScenesItemHostDelayBinding;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

/** Binding of the layout scenes_item_host_delay: icon, host name, delay, quality label, progress. */
public class Layout55BindingImpl extends ScenesItemHostDelayBinding {

    /**
     * The highest slot is 5, so mapBindings is asked for 6 entries. Adding a view needs a new slot
     * here, a larger count and a new cast in the super call.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(app.R.id.ivIcon, 1);
        sViewsWithIds.put(app.R.id.tvName, 2);
        sViewsWithIds.put(app.R.id.tvDelay, 3);
        sViewsWithIds.put(app.R.id.tvLevel, 4);
        sViewsWithIds.put(app.R.id.progressBar, 5);
    }

    private long dirtyFlags = -1L;

    public Layout55BindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private Layout55BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view's real class; for example, a progressBar id on a view that
        // is not a ProgressBar would throw ClassCastException here.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4], (ProgressBar) bindings[5]);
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
