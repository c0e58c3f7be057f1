/*
 * Abstract data-binding holder for the lock-screen tip layout, with four TextView buttons that the
 * constructor fills once. inflate builds the view tree through ViewDataBinding and returns it as
 * this type.
 */
package app.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ImageLayer extends ViewDataBinding {
    public final TextView lockScreenButton;
    public final TextView applyButton;
    public final TextView saveButton;
    public final TextView cancelButton;

    protected ImageLayer(Object bindingComponent, View root, int localFieldCount, TextView lockScreenButton, TextView applyButton, TextView saveButton, TextView cancelButton) {
        super(bindingComponent, root, localFieldCount);
        this.lockScreenButton = lockScreenButton;
        this.applyButton = applyButton;
        this.saveButton = saveButton;
        this.cancelButton = cancelButton;
    }

    @NonNull
    public static ImageLayer inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The cast holds only while this layout's binding class is an ImageLayer. root only
        // supplies layout parameters unless attachToRoot is true.
        return (ImageLayer) ViewDataBinding.inflateInternal(inflater, R.layout.wallpaper_dialog_lock_screen_tip, root, attachToRoot, null);
    }
}
