/*
 * Binds cleanup_dialog_normal on top of the dialog base binding, adding only the root tag and a
 * dirty flag that executeBindings clears; it binds no values to views.
 */
package app.cleanup.binding.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.cleaner.cleanup.binding.CleanupDialogBinding;

/** Binding of the layout cleanup_dialog_normal. */
public class CleanupDialogNormalBindingImpl extends CleanupDialogBinding {

    /**
     * Starts from the base class's defaultFlags instead of -1L; invalidateAll in the constructor
     * then sets 1 regardless, so the binding is pending until its first executeBindings.
     */
    private long dirtyFlags = defaultFlags;

    public CleanupDialogNormalBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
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
