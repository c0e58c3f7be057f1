/*
 * Collects the layout's two buttons through mapBindings and passes them to the base binding's
 * fields. It has no variables, so invalidateAll only sets a dirty bit and requests a rebind, and
 * executeBindings clears it again.
 */
package app.camera.dispatch.binding;

import android.view.View;
import android.util.SparseIntArray;
import android.widget.Button;

import androidx.databinding.DataBindingComponent;

import app.camera.dispatch.R;
import app.camera.studio.main.databinding.ChangeBgDialogBinding;

/** Binding of the change-background image error dialog layout. */
public class ListFunction extends ChangeBgDialogBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot numbers into the bindings array: slot 1 becomes positiveButton and slot 2
        // neutralButton, each cast to Button, so the ids here and the casts in the constructor
        // must change together.
        sViewsWithIds.put(R.id.positive_button, 1);
        sViewsWithIds.put(R.id.neutral_button, 2);
    }


    private long dirtyFlags = -1L;

    public ListFunction(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ListFunction(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (Button) bindings[1], (Button) bindings[2]);
        // The root's own tag is cleared, and the binding is stored under the dataBinding key,
        // where DataBindingUtil.getBinding looks it up.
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
