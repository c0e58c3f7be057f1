/*
 * Abstract binding for the guide dialog that keeps the five views as final fields and inflates the
 * magic_new_user_guide_dialog layout; subclasses such as NewUserGuideHolder find the views and
 * pass them in.
 */
package app.magic.camera.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.magic.camera.ui.R;

/** Base of the binding of the new-user guide dialog: the offered effect's image, title and text, close and confirm. */
public abstract class MagicNewUserGuideDialogBinding extends ViewDataBinding {
    public final ImageView guideImage;
    public final TextView titleText;
    public final TextView contentText;
    public final ImageView closeView;
    public final TextView confirmButton;

    /**
     * The subclass passes the views in the order of these parameters; each field is set once here
     * and never changes afterwards.
     */
    protected MagicNewUserGuideDialogBinding(Object bindingComponent, View root, int localFieldCount,
            ImageView guideImage, TextView titleText, TextView contentText, ImageView closeView, TextView confirmButton) {
        super(bindingComponent, root, localFieldCount);
        this.guideImage = guideImage;
        this.titleText = titleText;
        this.contentText = contentText;
        this.closeView = closeView;
        this.confirmButton = confirmButton;
    }

    /**
     * inflateInternal inflates the layout and asks the binder mapper for its binding; the cast
     * throws ClassCastException if that binding is not of this type.
     */
    public static MagicNewUserGuideDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (MagicNewUserGuideDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.magic_new_user_guide_dialog, root, attachToRoot, null);
    }
}
