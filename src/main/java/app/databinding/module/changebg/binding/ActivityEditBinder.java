/*
 * Binds the change-background edit activity's layout through ChangeBgActivityEditBinding. No child
 * views are mapped, so the array from mapBindings has only slot 0 and is not read. Construction
 * swaps the root's plain tag for this binding and invalidates. After that, the lone flag bit goes
 * up on invalidateAll and back to zero in executeBindings, which touches no views.
 */
package app.databinding.module.changebg.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import app.modules.feature.changebg.databinding.ChangeBgActivityEditBinding;
import androidx.databinding.library.R;

public class ActivityEditBinder extends ChangeBgActivityEditBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    public ActivityEditBinder(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, sViewsWithIds));
    }

    private ActivityEditBinder(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
