/*
 * Gives typed access to the share dialog's container and its three buttons, and inflates
 * change_bg_dialog_share through data binding's shared path. The fields are fixed once the
 * generated subclass has constructed.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.R;

public abstract class ChangeBgDialogShareBinding extends ViewDataBinding {
    public final FrameLayout shareLayout;
    public final Button shareImageButton;
    public final Button shareMomentsButton;
    public final Button cancelButton;

    /**
     * The three buttons share a type, so the order of the arguments alone decides which field gets
     * which button.
     */
    protected ChangeBgDialogShareBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout shareLayout, Button shareImageButton, Button shareMomentsButton, Button cancelButton) {
        super(bindingComponent, root, localFieldCount);
        this.shareLayout = shareLayout;
        this.shareImageButton = shareImageButton;
        this.shareMomentsButton = shareMomentsButton;
        this.cancelButton = cancelButton;
    }

    @NonNull
    public static ChangeBgDialogShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Returns the mapper's subclass for this layout, cast to the base, using the default
        // binding component.
        return (ChangeBgDialogShareBinding) ViewDataBinding.inflateInternal(inflater, R.layout.change_bg_dialog_share, root, attachToRoot, null);
    }
}
