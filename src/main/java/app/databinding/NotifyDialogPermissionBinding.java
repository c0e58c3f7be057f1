/*
 * Looks up the dialog's three TextViews by id straight from the inflated root, not through a slot
 * map, and registers itself on the root as that view's binding. It binds no data, so its flag only
 * moves between 1 after invalidateAll and 0 after executeBindings.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of the layout notify_dialog_permission: its title and the dismiss and confirm buttons. */
public class NotifyDialogPermissionBinding extends ViewDataBinding {

    public final TextView titleView;

    public final TextView dismissView;

    public final TextView confirmView;

    private long dirtyFlags = -1L;

    public NotifyDialogPermissionBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // findViewById returns null when the layout has no view with that id, and the final field
        // then stays null.
        titleView = root.findViewById(app.R.id.titleView);
        dismissView = root.findViewById(app.R.id.dismissView);
        confirmView = root.findViewById(app.R.id.confirmView);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    public static NotifyDialogPermissionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Calls the constructor directly with no DataBindingComponent, so it does not go through
        // the DataBindingUtil mapper.
        return new NotifyDialogPermissionBinding(null, inflater.inflate(app.R.layout.notify_dialog_permission, root, attachToRoot));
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
