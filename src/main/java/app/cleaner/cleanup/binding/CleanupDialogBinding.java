package app.cleaner.cleanup.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of the layout cleanup_dialog_normal: title, message and the confirm and cancel buttons. */
public abstract class CleanupDialogBinding extends ViewDataBinding {

    /** The dirty flags a new binding starts with: everything to bind. */
    public static final long defaultFlags = -1L;

    public final TextView title;
    public final TextView message;
    public final TextView confirmBtn;
    public final TextView cancelBtn;

    protected CleanupDialogBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        title = root.findViewById(cn.app.shell.R.id.title);
        message = root.findViewById(cn.app.shell.R.id.message);
        confirmBtn = root.findViewById(cn.app.shell.R.id.confirm_btn);
        cancelBtn = root.findViewById(cn.app.shell.R.id.cancel_btn);
    }
}
