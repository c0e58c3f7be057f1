/*
 * Base type for bindings of magic_dialog_tips, holding its title and message text views and its
 * confirm and cancel buttons as final fields set once by the subclass constructor.
 */
package app.camera.dispatch.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.camera.dispatch.R;

public abstract class MagicTipsBinding extends ViewDataBinding {
    public final TextView titleView;
    public final TextView messageView;
    public final Button confirmButton;
    public final Button cancelButton;

    protected MagicTipsBinding(Object bindingComponent, View root, int localFieldCount, TextView titleView, TextView messageView, Button confirmButton, Button cancelButton) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.messageView = messageView;
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
    }

    @NonNull
    public static MagicTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // inflateInternal inflates the layout with no binding component and returns the binding
        // the generated mapper registers for it; the cast throws if that is not a
        // MagicTipsBinding.
        return (MagicTipsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.magic_dialog_tips, root, attachToRoot, null);
    }
}
