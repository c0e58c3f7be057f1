/*
 * Binds a layout whose root is its only referenced view, storing itself on the root under the
 * library's dataBinding key. invalidateAll sets the single dirty bit and requests a rebind, and
 * executeBindings clears that bit. hasPendingBindings reports true while the bit is nonzero, and
 * each of these steps runs under the object's lock.
 */
package app.main.mapper.layouts;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public class KnlBinding extends ViewDataBinding {

    public long mDirtyFlags = -1L;

    public KnlBinding(DataBindingComponent bindingComponent, View root) {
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
