/*
 * Finds the titleView and descView text views in one mapBindings walk and passes them, in slot
 * order, to the base clean-header binding's constructor. Apart from that, the binding only keeps a
 * one-bit flag for a pending rebind.
 */
package app.main.databinding.binders;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import app.core.scenes.databinding.ScenesFragmentLandingHeaderCleanBinding;

/** Binding of the layout scenes_fragment_landing_header_clean: its title and description. */
public class Binder37 extends ScenesFragmentLandingHeaderCleanBinding {

    /**
     * Maps titleView to slot 1 and descView to slot 2, so mapBindings gets size 3 and slot 0 is
     * unread.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(app.R.id.titleView, 1);
        sViewsWithIds.put(app.R.id.descView, 2);
    }

    private long dirtyFlags = -1L;

    public Binder37(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private Binder37(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot numbers decide the argument order: slot 1 becomes the first view argument and
        // slot 2 the second. A view that is not a TextView throws ClassCastException, and a
        // missing id passes null.
        super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2]);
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
