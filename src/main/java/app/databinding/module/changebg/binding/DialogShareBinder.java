/*
 * Binds the change-background share dialog. mapBindings finds the share container and three
 * buttons by id, and they go in id order to the ChangeBgDialogShareBinding constructor. There are
 * no variables: invalidateAll sets one flag bit and requests a rebind, and executeBindings clears
 * it without writing to any view. hasPendingBindings reports the bit in between.
 */
package app.databinding.module.changebg.binding;

import android.util.SparseIntArray;
import android.view.View;

import android.widget.Button;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;

import app.databinding.ChangeBgDialogShareBinding;

public class DialogShareBinder extends ChangeBgDialogShareBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(app.modules.feature.changebg.R.id.share_layout, 1);
        sViewsWithIds.put(app.modules.feature.changebg.R.id.share_image_button, 2);
        sViewsWithIds.put(app.modules.feature.changebg.R.id.share_moments_button, 3);
        sViewsWithIds.put(app.modules.feature.changebg.R.id.cancel_button, 4);
    }
    public long mDirtyFlags = -1L;

    public DialogShareBinder(DataBindingComponent bindingComponent, View root) {
        // Five slots: 1 for the share layout and 2 to 4 for the buttons, as sViewsWithIds maps
        // them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private DialogShareBinder(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[1]
                , (Button) bindings[2]
                , (Button) bindings[3]
                , (Button) bindings[4]
        );
        // mapBindings has already read the root's tags, so clearing the plain tag here loses
        // nothing. The binding is then stored under the data binding key.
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
        // No observed field exists, so the answer is always that nothing changed.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
