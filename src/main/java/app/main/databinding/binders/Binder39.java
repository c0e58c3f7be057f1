/*
 * Finds the recyclerView list with one mapBindings walk and passes it to the base envelope
 * binding's constructor. No variables are bound, so the rest only raises, tests and clears a
 * one-bit dirty flag.
 */
package app.main.databinding.binders;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import app.databinding.LandingEnvelopeBinding;
import androidx.recyclerview.widget.RecyclerView;

/** Binding of the layout scenes_fragment_landing_header_envelope: its host-delay list. */
public class Binder39 extends LandingEnvelopeBinding {

    /**
     * Has a single entry at slot 1, so the array size passed below is 2 and slot 0 is never read.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(app.R.id.recyclerView, 1);
    }

    private long dirtyFlags = -1L;

    public Binder39(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private Binder39(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The view must be a RecyclerView, or the cast throws ClassCastException. If the id is
        // absent from the layout, null is passed on.
        super(bindingComponent, root, 0, (RecyclerView) bindings[1]);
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
