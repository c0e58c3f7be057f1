/*
 * A root-only binding whose constructor passes the component, the root and 0 to AppLogger's
 * constructor. A bind pass only resets the lock-guarded dirty flag, since the layout has no
 * variables.
 */
package modules.lock.main.bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.logs.AppLogger;

/** Binding of the layout ul__layout_unlock_temp1: its root. */
public class LifecycleCallback extends AppLogger {

    private long dirtyFlags = -1L;

    public LifecycleCallback(DataBindingComponent bindingComponent, View root) {
        // The root is the only slot mapped, with no include layouts and no view id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private LifecycleCallback(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        // The binding is kept on the root under the dataBinding tag id, so it can be looked up
        // from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // Schedules a bind pass through the binding library rather than binding in place.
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
        // No fields are observed, so changes never cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
