/*
 * Binds the scene container layout by looking up its container view directly with findViewById
 * instead of an index map. The binding is then attached to the root and a first pass is scheduled,
 * which only clears the dirty flag.
 */
package app.main.databinding.binders;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of the layout scenes_activity_envelope_test: the scene page's container. */
public class Binder22 extends ViewDataBinding {

    public final FrameLayout container;

    private long dirtyFlags = -1L;

    public Binder22(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // findViewById returns null when the root has no view with this id, leaving the field
        // null.
        this.container = root.findViewById(app.R.id.container);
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
