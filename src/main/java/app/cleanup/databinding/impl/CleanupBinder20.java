/*
 * Finds the day_text TextView in the inflated tree and hands it to CleanupDayBinding, then tags
 * the root and marks itself dirty. With no variables bound, executeBindings only clears the flag.
 */
package app.cleanup.databinding.impl;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.ui.cleanup.R;
import app.ui.cleanup.databinding.CleanupDayBinding;

/** Binding of the layout cleanup_day_used: the "days with you" text. */
public class CleanupBinder20 extends CleanupDayBinding {

    /**
     * Id-to-slot map for mapBindings: day_text goes to slot 1, the index the private constructor
     * reads.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.day_text, 1);
    }

    private long dirtyFlags = -1L;

    public CleanupBinder20(DataBindingComponent bindingComponent, View root) {
        // mapBindings must run before the superclass constructor, so its array is passed through
        // the private constructor; count 2 covers slots 0 and 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, viewIdMap));
    }

    private CleanupBinder20(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1]);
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
