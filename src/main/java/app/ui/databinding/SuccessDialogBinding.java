/*
 * Lets a dialog inflate its layout and reach the Lottie animation, the container frame and the
 * close image through typed fields. Construction goes through the static inflate, where the data
 * binding library builds the binding registered for the layout and the result is cast to this
 * abstract type.
 */
package app.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.airbnb.lottie.LottieAnimationView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.camera.dispatch.R;

public abstract class SuccessDialogBinding extends ViewDataBinding {
    public final LottieAnimationView animationView;
    public final FrameLayout adContainer;
    public final ImageView closeButton;

    protected SuccessDialogBinding(Object bindingComponent, View root, int localFieldCount, LottieAnimationView animationView, FrameLayout adContainer, ImageView closeButton) {
        super(bindingComponent, root, localFieldCount);
        this.animationView = animationView;
        this.adContainer = adContainer;
        this.closeButton = closeButton;
    }

    @NonNull
    public static SuccessDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The cast throws ClassCastException if the binding registered for this layout does not
        // extend this class; a null component means no custom DataBindingComponent is used.
        return (SuccessDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.wallpaper_ad_setting_success_dialog, root, attachToRoot, null);
    }
}
