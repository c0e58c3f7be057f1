/*
 * Abstract binding for camera_home_ad_dialog that exposes its ad container and close button as
 * final fields; a concrete subclass finds the views and passes them to the constructor.
 */
package app.camera.studio.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.camera.dispatch.R;

public abstract class CameraHomeAdDialogBinding extends ViewDataBinding {
    public final FrameLayout adContainer;
    public final ImageView closeButton;

    protected CameraHomeAdDialogBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout adContainer, ImageView closeButton) {
        super(bindingComponent, root, localFieldCount);
        this.adContainer = adContainer;
        this.closeButton = closeButton;
    }

    @NonNull
    public static CameraHomeAdDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflation goes through inflateInternal with a null component and the result is cast, so
        // the binding registered for this layout must extend this class.
        return (CameraHomeAdDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.camera_home_ad_dialog, root, attachToRoot, null);
    }
}
