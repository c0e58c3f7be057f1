/*
 * Declares the four views of the camera_ad_waterfall_style layout, a close image, two texts and a
 * media panel frame, as final fields of an abstract binding. Subclasses supply those views through
 * the protected constructor, and inflate returns the library's binding for the layout as this
 * type.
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

public abstract class CameraAdWaterfallStyleBinding extends ViewDataBinding {
    public final ImageView cameraAdWaterfallClose;
    public final TextView pangAdHeadline;
    public final TextView pangCtaButton;
    public final FrameLayout cameraAdWaterfallMediaPanel;

    /**
     * localFieldCount goes straight to ViewDataBinding, which sizes its table of observed fields
     * from it.
     */
    protected CameraAdWaterfallStyleBinding(Object bindingComponent, View root, int localFieldCount, ImageView cameraAdWaterfallClose, TextView pangAdHeadline, TextView pangCtaButton, FrameLayout cameraAdWaterfallMediaPanel) {
        super(bindingComponent, root, localFieldCount);
        this.cameraAdWaterfallClose = cameraAdWaterfallClose;
        this.pangAdHeadline = pangAdHeadline;
        this.pangCtaButton = pangCtaButton;
        this.cameraAdWaterfallMediaPanel = cameraAdWaterfallMediaPanel;
    }

    @NonNull
    public static CameraAdWaterfallStyleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (CameraAdWaterfallStyleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.camera_ad_waterfall_style, root, attachToRoot, null);
    }
}
