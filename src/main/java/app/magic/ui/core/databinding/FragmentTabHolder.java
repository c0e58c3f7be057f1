/*
 * Binds the tab layout: mapBindings fills a two-slot array, slot 0 with the root and slot 1 with
 * the view whose id is recyclerView, and the constructor passes slot 1 as a RecyclerView to
 * FragmentMagicTabBinding. No values are bound, so the dirty flag only goes from 1 to 0.
 */
package app.magic.ui.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.magic.ui.R;
import app.magic.ui.databinding.FragmentMagicTabBinding;

/** Binding of the layout magic_fragment_tab. */
public class FragmentTabHolder extends FragmentMagicTabBinding {

    /**
     * The 2 passed to mapBindings must stay one above the largest slot listed here; a new view
     * needs both a new entry and a larger count, or its slot falls outside the array.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.recyclerView, 1);
    }
    public long mDirtyFlags = -1L;

    public FragmentTabHolder(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private FragmentTabHolder(DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
