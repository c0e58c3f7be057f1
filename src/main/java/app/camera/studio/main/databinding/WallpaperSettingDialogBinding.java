/*
 * Abstract binding for wallpaper_setting_with_btn_dialog that gives typed access to its progress
 * bar and its negative and positive buttons, each a final field set once by the subclass
 * constructor.
 */
package app.camera.studio.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.camera.dispatch.R;

public abstract class WallpaperSettingDialogBinding extends ViewDataBinding {
    public final ProgressBar progressBar;
    public final Button negativeButton;
    public final Button positiveButton;

    /**
     * localFieldCount is passed to ViewDataBinding as the number of observable fields the subclass
     * tracks.
     */
    protected WallpaperSettingDialogBinding(Object bindingComponent, View root, int localFieldCount, ProgressBar progressBar, Button negativeButton, Button positiveButton) {
        super(bindingComponent, root, localFieldCount);
        this.progressBar = progressBar;
        this.negativeButton = negativeButton;
        this.positiveButton = positiveButton;
    }

    @NonNull
    public static WallpaperSettingDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The returned binding is whatever is registered for this layout, cast to this type.
        return (WallpaperSettingDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.wallpaper_setting_with_btn_dialog, root, attachToRoot, null);
    }
}
