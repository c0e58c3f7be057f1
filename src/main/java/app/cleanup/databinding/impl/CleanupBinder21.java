/*
 * Looks up the topBackground view and the headerContainer FrameLayout in the inflated root and
 * passes them to CleanupFragmentHeaderContainerBinding. Afterwards it tags the root and requests a
 * first rebind, which only resets the dirty flag.
 */
package app.cleanup.databinding.impl;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;

import app.cleanup.databinding.CleanupFragmentHeaderContainerBinding;
import app.ui.cleanup.R;

/** Binding of the layout cleanup_fragment_header_container. */
public class CleanupBinder21 extends CleanupFragmentHeaderContainerBinding {

    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Slots 1 and 2 are the indices the private constructor reads from the bindings array.
        viewIdMap.put(R.id.topBackground, 1);
        viewIdMap.put(R.id.headerContainer, 2);
    }

    private long dirtyFlags = -1L;

    public CleanupBinder21(DataBindingComponent bindingComponent, View root) {
        // Count 3 covers slots 0 through 2. The array is built before super, which Java allows
        // only by chaining through this(...).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIdMap));
    }

    private CleanupBinder21(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A headerContainer that isn't a FrameLayout fails this cast with ClassCastException.
        super(bindingComponent, root, 0, (View) bindings[1], (FrameLayout) bindings[2]);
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
