/*
 * Wires an inflated app-row layout to its binding. The constructor collects the tagged views by
 * their mapped index, hands them to the superclass, and tags the root so the binding can be found
 * from the view. No variables are bound, so each rebind only clears the dirty flag.
 */
package app.main.databinding.binders;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.R;
import app.databinding.NotifyAdapterItemAppBinding;

/** Binding of the layout notify_adapter_item_app: the app's icon, name and reminder switch. */
public class ActionButtons extends NotifyAdapterItemAppBinding {

    /**
     * Maps each view id to its slot in the array that mapBindings fills; only slots 1 to 3 are
     * read.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.notify_app_icon, 1);
        viewIdMap.put(R.id.notify_app_name, 2);
        viewIdMap.put(R.id.notify_app_switch, 3);
    }

    private long dirtyFlags = -1L;

    public ActionButtons(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIdMap));
    }

    private ActionButtons(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order; a view of another type throws
        // ClassCastException here.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[2],
                (CompoundButton) bindings[3]);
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
