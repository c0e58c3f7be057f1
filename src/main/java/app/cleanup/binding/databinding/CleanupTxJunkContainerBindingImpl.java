/*
 * Binds cleanup_tx_junk_container by mapping ten views by id into an eleven-slot array and passing
 * them, cast to their types, to the junk-section base binding. The public constructor runs
 * mapBindings once; the private constructor only casts and forwards, so the slot numbers and the
 * argument list must follow the base constructor's parameter order. No values are bound, so
 * executeBindings just clears the dirty flag.
 */
package app.cleanup.binding.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingComponent;

import app.cleanup.binding.BaseLayer;
import com.cleaner.cleanup.R;

/** Binding of the layout cleanup_tx_junk_container. */
public class CleanupTxJunkContainerBindingImpl extends BaseLayer.JunkSectionBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot numbers 1 to 10 follow the base field order, from layout to actionText; slot 0 is
        // left out of the map.
        sViewsWithIds.put(R.id.layout, 1);
        sViewsWithIds.put(R.id.view, 2);
        sViewsWithIds.put(R.id.headerView, 3);
        sViewsWithIds.put(R.id.arrowIcon, 4);
        sViewsWithIds.put(R.id.sizeText, 5);
        sViewsWithIds.put(R.id.countText, 6);
        sViewsWithIds.put(R.id.headerList, 7);
        sViewsWithIds.put(R.id.contentList, 8);
        sViewsWithIds.put(R.id.cleanButton, 9);
        sViewsWithIds.put(R.id.actionText, 10);
    }

    private long dirtyFlags = -1L;

    public CleanupTxJunkContainerBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private CleanupTxJunkContainerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: R.id.headerList maps to slot 7, which is cast to RecyclerView and becomes the
        // headerList field; putting a TextView slot in that position would throw
        // ClassCastException.
        super(bindingComponent, root, 0
                , (View) bindings[1]
                , (View) bindings[2]
                , (View) bindings[3]
                , (ImageView) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (RecyclerView) bindings[7]
                , (RecyclerView) bindings[8]
                , (TextView) bindings[9]
                , (TextView) bindings[10]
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
