/*
 * Declares six views of the camera_ad_style layout, two images, three texts and the media panel
 * frame, as final fields of an abstract binding. Only a subclass can build it, passing each view
 * and the local field count through the protected constructor; callers instead use inflate, which
 * asks the data binding library for that layout's binding and casts the result to this type.
 */
package app.ad.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.ad.camera.R;

public abstract class CameraAdStyleBinding extends ViewDataBinding {
    public final ImageView cameraAdStyleClose;
    public final ImageView pangAdIcon;
    public final TextView pangAdHeadline;
    public final TextView pangAdBody;
    public final TextView pangCtaButton;
    public final FrameLayout cameraAdStyleMediaPanel;

    protected CameraAdStyleBinding(Object bindingComponent, View root, int localFieldCount, ImageView cameraAdStyleClose, ImageView pangAdIcon, TextView pangAdHeadline, TextView pangAdBody, TextView pangCtaButton, FrameLayout cameraAdStyleMediaPanel) {
        super(bindingComponent, root, localFieldCount);
        this.cameraAdStyleClose = cameraAdStyleClose;
        this.pangAdIcon = pangAdIcon;
        this.pangAdHeadline = pangAdHeadline;
        this.pangAdBody = pangAdBody;
        this.pangCtaButton = pangCtaButton;
        this.cameraAdStyleMediaPanel = cameraAdStyleMediaPanel;
    }

    @NonNull
    public static CameraAdStyleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The cast fails with ClassCastException if the library's binding for camera_ad_style does
        // not extend this class.
        return (CameraAdStyleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.camera_ad_style, root, attachToRoot, null);
    }
}
