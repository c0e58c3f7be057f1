/*
 * Lets a dialog inflate its layout and reach the title, the message and the positive and neutral
 * buttons through typed fields. The static inflate method is the entry point: the data binding
 * library builds whichever binding is registered for the layout, and the result is cast to this
 * abstract type.
 */
package app.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.camera.dispatch.R;

public abstract class ChangeBgDialogBinding extends ViewDataBinding {
    public final TextView titleText;
    public final TextView messageText;
    public final Button positiveButton;
    public final Button neutralButton;

    protected ChangeBgDialogBinding(Object bindingComponent, View root, int localFieldCount, TextView titleText, TextView messageText, Button positiveButton, Button neutralButton) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.messageText = messageText;
        this.positiveButton = positiveButton;
        this.neutralButton = neutralButton;
    }

    @NonNull
    public static ChangeBgDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Null means no custom DataBindingComponent. If attachToRoot is true and root is non-null,
        // the view is added to root. The cast throws ClassCastException if the registered binding
        // does not extend this class.
        return (ChangeBgDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.change_bg_dialog_tips, root, attachToRoot, null);
    }
}
