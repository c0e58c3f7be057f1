/*
 * Data binding base for the camera_ad_style2 layout. The constructor keeps direct references to
 * six of its views, and inflate() builds the binding through ViewDataBinding.inflateInternal and
 * casts the result to this type.
 */
package com.camera.dispatch.binding;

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

public abstract class CameraAdStyle2Binding extends ViewDataBinding {
    public final ImageView closeButton;
    public final ImageView iconView;
    public final TextView titleView;
    public final TextView bodyView;
    public final TextView buttonView;
    public final FrameLayout mediaContainer;

    /**
     * Each view argument is stored in the field of the same name. localFieldCount goes unchanged
     * to ViewDataBinding.
     */
    protected CameraAdStyle2Binding(Object bindingComponent, View root, int localFieldCount, ImageView closeButton, ImageView iconView, TextView titleView, TextView bodyView, TextView buttonView, FrameLayout mediaContainer) {
        super(bindingComponent, root, localFieldCount);
        this.closeButton = closeButton;
        this.iconView = iconView;
        this.titleView = titleView;
        this.bodyView = bodyView;
        this.buttonView = buttonView;
        this.mediaContainer = mediaContainer;
    }

    @NonNull
    public static CameraAdStyle2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The null last argument means no DataBindingComponent is passed. The cast throws
        // ClassCastException unless the binding made for this layout extends this class.
        return (CameraAdStyle2Binding) ViewDataBinding.inflateInternal(inflater, R.layout.camera_ad_style2, root, attachToRoot, null);
    }
}
