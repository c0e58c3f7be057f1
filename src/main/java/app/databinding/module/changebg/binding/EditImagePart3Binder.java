/*
 * Binds one layout whose only captured view, the confirm button, is handed to the superclass as a
 * TextView. The constructor maps the views, tags the root with this binding and marks everything
 * dirty. executeBindings then clears the flag without setting any value, since no variables or
 * observed fields are declared.
 */
package app.databinding.module.changebg.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;

import app.databinding.changebg.ChangeBgLayoutEditImagePart3Binding;

public class EditImagePart3Binder extends ChangeBgLayoutEditImagePart3Binding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 1 of the bindings array receives the view with this id, and the cast in the private
        // constructor expects a TextView there.
        sViewsWithIds.put(app.modules.feature.changebg.R.id.confirmButton, 1);
    }
    /**
     * Starts with all bits set; invalidateAll in the constructor replaces that with the single bit
     * 0x1.
     */
    public long mDirtyFlags = -1L;

    public EditImagePart3Binder(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private EditImagePart3Binder(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
        );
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
