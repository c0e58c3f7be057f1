/*
 * Abstract data-binding holder for a dialog layout whose one bound view is a Lottie animation,
 * kept in animationView from the constructor.
 */
package app.wallpaper.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class WallpaperDialogBinding extends ViewDataBinding {
    public final LottieAnimationView animationView;

    protected WallpaperDialogBinding(Object bindingComponent, View root, int localFieldCount, LottieAnimationView animationView) {
        super(bindingComponent, root, localFieldCount);
        this.animationView = animationView;
    }
}
