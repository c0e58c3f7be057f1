/*
 * Holds the confirmation dialog's text and two buttons and binds no data to them. mapBindings
 * fills a four-slot array by viewIdMap, and the private constructor casts slots 1 to 3, all as
 * TextViews. A rebind only clears the dirty flag, so the text and button handlers are set from
 * outside.
 */
package app.ad.databinding2.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.app.shell.R;

/** Binding of the privacy confirmation dialog: its text and the confirm and cancel buttons. */
public class LayoutWelcome1ConfirmBinding extends ViewDataBinding {

    /**
     * Values are the slots read below; slot 0 is not read by this class.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.contentText, 1);
        viewIdMap.put(R.id.confirmButton, 2);
        viewIdMap.put(R.id.cancelButton, 3);
    }

    public final TextView contentText;

    public final TextView confirmButton;

    public final TextView cancelButton;

    /**
     * All bits set at first, so hasPendingBindings is true until the first rebind.
     */
    private long dirtyFlags = -1L;

    public LayoutWelcome1ConfirmBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIdMap));
    }

    private LayoutWelcome1ConfirmBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        contentText = (TextView) bindings[1];
        confirmButton = (TextView) bindings[2];
        cancelButton = (TextView) bindings[3];
        root.setTag(null);
        // Lets DataBindingUtil.getBinding find this binding from the root view.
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

    /**
     * Clearing the flag is all a rebind does here.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
