/*
 * A data-binding base class for the magnifier_fragment layout. It keeps the camera PreviewView,
 * five ImageViews and two VerticalSeekBars as final public fields. Its static inflate() builds the
 * binding for that layout. The binding's concrete subclass finds these views and passes them to
 * the constructor.
 */
package app.gallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.databinding.ViewDataBinding;

import app.R;
import app.seekbar.VerticalSeekBar;

public abstract class FlashlightButtonHolder extends ViewDataBinding {
    public final PreviewView viewFinder;
    public final ImageView rotationSetting;
    public final ImageView cameraControl;
    public final ImageView previewUseCase;
    public final ImageView imageAnalysis;
    public final ImageView outputDirectory;
    public final VerticalSeekBar cameraExecutor;
    public final VerticalSeekBar lensFacing;

    /**
     * localFieldCount and bindingComponent pass unchanged to ViewDataBinding; the view arguments
     * are stored as given.
     */
    protected FlashlightButtonHolder(Object bindingComponent, View root, int localFieldCount, PreviewView viewFinder, ImageView rotationSetting, ImageView cameraControl, ImageView previewUseCase, ImageView imageAnalysis, ImageView outputDirectory, VerticalSeekBar cameraExecutor, VerticalSeekBar lensFacing) {
        super(bindingComponent, root, localFieldCount);
        this.viewFinder = viewFinder;
        this.rotationSetting = rotationSetting;
        this.cameraControl = cameraControl;
        this.previewUseCase = previewUseCase;
        this.imageAnalysis = imageAnalysis;
        this.outputDirectory = outputDirectory;
        this.cameraExecutor = cameraExecutor;
        this.lensFacing = lensFacing;
    }

    @NonNull
    public static FlashlightButtonHolder inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // inflateInternal inflates R.layout.magnifier_fragment and returns its binding. The cast
        // requires that binding to be a FlashlightButtonHolder subclass.
        return (FlashlightButtonHolder) ViewDataBinding.inflateInternal(inflater, R.layout.magnifier_fragment, root, attachToRoot, null);
    }
}
