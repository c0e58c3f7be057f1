/*
 * Keeps typed references to the speed header's four views, so the generated subclass and its
 * callers reach them without lookups. Each reference is final and is set once by the constructor.
 */
package app.core.scenes.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import com.airbnb.lottie.LottieAnimationView;

import androidx.databinding.ViewDataBinding;

/** Base of the binding of the layout scenes_fragment_landing_header_speed: its animation, title, description and ad container. */
public abstract class ScenesFragmentLandingHeaderSpeedBinding extends ViewDataBinding {
    public final LottieAnimationView animationView;
    public final TextView titleView;
    public final TextView descView;
    public final FrameLayout adContainer;

    /**
     * The arguments after localFieldCount fill the fields in declared order: animation, title,
     * description, container. Swapping the two TextViews compiles but exchanges title and
     * description.
     */
    protected ScenesFragmentLandingHeaderSpeedBinding(Object bindingComponent, View root, int localFieldCount,
            LottieAnimationView animationView,
            TextView titleView,
            TextView descView,
            FrameLayout adContainer) {
        super(bindingComponent, root, localFieldCount);
        this.animationView = animationView;
        this.titleView = titleView;
        this.descView = descView;
        this.adContainer = adContainer;
    }
}
