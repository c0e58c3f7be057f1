/*
 * Binds the junk detail layout and holds its list and button as its own public fields rather than
 * in a superclass. The constructor fills both from the array mapBindings returns, tags the root
 * with this binding and schedules a first pass, which only clears the flag.
 */
package app.main.databinding.binders;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** Binding of the layout cleanup_fragment_junk_detail: the junk list and the clean button. */
public class Binder03 extends ViewDataBinding {

    /**
     * Id-to-slot map: the list goes to slot 1 and the button to slot 2.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(app.R.id.recyclerView, 1);
        sViewsWithIds.put(app.R.id.button, 2);
    }

    public final RecyclerView recyclerView;
    public final Button button;

    private long dirtyFlags = -1L;

    public Binder03(DataBindingComponent bindingComponent, View root) {
        // Three slots, since the highest index is 2; slot 0 is not read.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private Binder03(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.recyclerView = (RecyclerView) bindings[1];
        // Both fields are assigned before invalidateAll, so they are set before any rebind is
        // requested.
        this.button = (Button) bindings[2];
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
