/*
 * Holds the views of the layout photo_fragment_camera_preview in public final fields, set once by
 * a subclass through the protected constructor. Its static inflate builds the binding for that
 * layout and passes no binding component.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.photo.feature.camera.R;

public abstract class CameraPreviewBinding extends ViewDataBinding {

    public final FrameLayout previewContainer;

    public final ImageView closeButton;

    public final TextView typeLabel;

    public final ImageView flashIcon;

    public final ImageView SplashCache;

    public final ImageView ImgCleanFragment;

    public final ImageView captureButton;

    public final ImageView SplashAdController;

    public final SeekBar AppItemViewHolder;

    protected CameraPreviewBinding(Object bindingComponent, View root, int localFieldCount
            , FrameLayout previewContainer
            , ImageView closeButton
            , TextView typeLabel
            , ImageView flashIcon
            , ImageView switchButton
            , ImageView albumButton
            , ImageView captureButton
            , ImageView zoomButton
            , SeekBar zoomBar
    ) {
        super(bindingComponent, root, localFieldCount);
        this.previewContainer = previewContainer;
        this.closeButton = closeButton;
        this.typeLabel = typeLabel;
        this.flashIcon = flashIcon;
        // The last four views go to fields with other names: switchButton to SplashCache,
        // albumButton to ImgCleanFragment, zoomButton to SplashAdController and zoomBar to
        // AppItemViewHolder; code reading these fields must use these pairs.
        this.SplashCache = switchButton;
        this.ImgCleanFragment = albumButton;
        this.captureButton = captureButton;
        this.SplashAdController = zoomButton;
        this.AppItemViewHolder = zoomBar;
    }

    /**
     * The result is cast, so the data binding mapper must produce a CameraPreviewBinding for this
     * layout; with attachToRoot true the inflated view is added to root.
     */
    public static CameraPreviewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (CameraPreviewBinding) inflateInternal(inflater, R.layout.photo_fragment_camera_preview, root, attachToRoot, null);
    }
}
