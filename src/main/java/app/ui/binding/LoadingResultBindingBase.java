/*
 * Keeps six views of the loading dialog's layout in public final fields that a subclass fills once
 * through the protected constructor; the class itself binds no values.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Base of the binding of the magic-photo loading dialog: the scanned photo, its scan line and progress. */
public abstract class LoadingResultBindingBase extends ViewDataBinding {

    public final TextView scanProgressStateText;

    public final ImageView twoScanImage;

    public final ImageView firstScanImage;

    public final ProgressBar scanProgress;

    public final ImageView backButton;

    public final FrameLayout frameContainer;

    /**
     * Arguments are positional, and the two scan images share a type, with twoScanImage before
     * firstScanImage, so swapping them compiles but fills each field with the other view.
     */
    protected LoadingResultBindingBase(DataBindingComponent bindingComponent, View root, int localFieldCount,
            TextView scanProgressStateText, ImageView twoScanImage, ImageView firstScanImage,
            ProgressBar scanProgress, ImageView backButton, FrameLayout frameContainer) {
        super(bindingComponent, root, localFieldCount);
        this.scanProgressStateText = scanProgressStateText;
        this.twoScanImage = twoScanImage;
        this.firstScanImage = firstScanImage;
        this.scanProgress = scanProgress;
        this.backButton = backButton;
        this.frameContainer = frameContainer;
    }
}
