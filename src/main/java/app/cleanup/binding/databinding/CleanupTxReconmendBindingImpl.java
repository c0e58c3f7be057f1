/*
 * Binds cleanup_tx_reconmend by finding its one RecyclerView by id and passing it to the recommend
 * base binding; it binds no values, so a rebind only clears the dirty flag.
 */
package app.cleanup.binding.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.cleanup.resources.databinding.RecommendBinding;
import com.cleaner.cleanup.R;

/** Binding of the layout cleanup_tx_reconmend. */
public class CleanupTxReconmendBindingImpl extends RecommendBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // recyclerView takes slot 1 of a two-slot array; slot 0 is outside the map.
        sViewsWithIds.put(R.id.recyclerView, 1);
    }

    private long dirtyFlags = -1L;

    public CleanupTxReconmendBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private CleanupTxReconmendBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // If the layout has no recyclerView id, slot 1 stays null and the base receives null; a
        // view of another class there makes the cast throw ClassCastException.
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[1]
        );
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
