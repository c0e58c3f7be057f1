/*
 * Declares the six views of the camera_ad_style3 layout, two images, three texts and a media
 * frame, as final fields of an abstract binding. The protected constructor receives every view
 * ready-made from a subclass and passes localFieldCount on to ViewDataBinding; inflate is the
 * public entry, returning the binding the data binding library creates for that layout cast to
 * this type.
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

public abstract class CameraAdStyle3Binding extends ViewDataBinding {
    public final ImageView pangAdClose;
    public final ImageView pangAdIcon;
    public final TextView pangAdTitle;
    public final TextView pangAdBody;
    public final TextView pangAdCta;
    public final FrameLayout pangAdMediaContainer;

    protected CameraAdStyle3Binding(Object bindingComponent, View root, int localFieldCount, ImageView pangAdClose, ImageView pangAdIcon, TextView pangAdTitle, TextView pangAdBody, TextView pangAdCta, FrameLayout pangAdMediaContainer) {
        super(bindingComponent, root, localFieldCount);
        this.pangAdClose = pangAdClose;
        this.pangAdIcon = pangAdIcon;
        this.pangAdTitle = pangAdTitle;
        this.pangAdBody = pangAdBody;
        this.pangAdCta = pangAdCta;
        this.pangAdMediaContainer = pangAdMediaContainer;
    }

    @NonNull
    public static CameraAdStyle3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // A null root means nothing is attached and the layout's root parameters are not applied.
        return (CameraAdStyle3Binding) ViewDataBinding.inflateInternal(inflater, R.layout.camera_ad_style3, root, attachToRoot, null);
    }
}
