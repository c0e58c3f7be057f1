/*
 * Supplies WifiDeviceBinding's single text field. mapBindings places the view with id textView
 * into slot 1, and the private constructor passes it to the superclass. The dirty-flag methods run
 * a rebind that sets nothing.
 */
package app.ui.databinding.impl;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.widget.TextView;
import app.home.scenes.databinding.WifiDeviceBinding;

/** Binding of the layout scenes_item_wifi_device_detail: the device's address. */
public class Layout66BindingImpl extends WifiDeviceBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(app.R.id.textView, 1);
    }

    private long dirtyFlags = -1L;

    public Layout66BindingImpl(DataBindingComponent bindingComponent, View root) {
        // For example, one mapped id at slot 1 gives an array of 2, and slot 0 is not read.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private Layout66BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // If the tree has no textView id, the slot stays null and so does the field.
        super(bindingComponent, root, 0, (TextView) bindings[1]);
        root.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Called last so that the first rebind is requested only once the field is set.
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
