/*
 * Abstract data binding that holds the landing layout's container, Lottie animation, three text
 * views and action button as final fields. A generated subclass's constructor sets these fields
 * once.
 */
package app.app.databinding.landing;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

/** Base of the binding of the layout scenes_fragment_landing_content_one_key_clean: animation, texts and button. */
public abstract class LandingBinding extends ViewDataBinding {
    public final FrameLayout layout;
    public final LottieAnimationView animationView;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView contentView;
    public final TextView actionButton;

    protected LandingBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout layout,
            LottieAnimationView animationView, TextView titleView, TextView subtitleView, TextView contentView,
            TextView actionButton) {
        // localFieldCount tells ViewDataBinding how many observable fields the subclass tracks;
        // the views passed in have already been found inside root.
        super(bindingComponent, root, localFieldCount);
        this.layout = layout;
        this.animationView = animationView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.contentView = contentView;
        this.actionButton = actionButton;
    }
}
