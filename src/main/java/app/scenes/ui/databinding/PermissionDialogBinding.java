package app.scenes.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of the layout scenes_permission_dialog: its title, message and the confirm and cancel buttons. */
public class PermissionDialogBinding extends ViewDataBinding {

    public final TextView titleText;

    public final TextView messageText;

    public final TextView confirmButton;

    public final TextView cancelButton;

    private long dirtyFlags = -1L;

    public PermissionDialogBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        titleText = root.findViewById(app.R.id.titleText);
        messageText = root.findViewById(app.R.id.messageText);
        confirmButton = root.findViewById(app.R.id.confirmButton);
        cancelButton = root.findViewById(app.R.id.cancelButton);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    public static PermissionDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return new PermissionDialogBinding(null, inflater.inflate(app.R.layout.scenes_permission_dialog, root, attachToRoot));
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
