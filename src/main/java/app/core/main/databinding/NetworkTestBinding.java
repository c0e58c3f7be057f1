/*
 * Keeps the layout's views as public final fields, which a concrete subclass fills through the
 * protected constructor. The constructor passes the binding component, root and local field count
 * to ViewDataBinding, then groups some of the views. barLayout and toolbar go into a new TitleBar
 * and tvHint into a new AppItem, so callers reach them as titleBar.toolbar or appItem.tvHint. The
 * Wi-Fi name, animation, speed, delay and loading views stay flat fields.
 */
package app.core.main.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

/** Base of the binding of the layout scenes_fragment_network_test: the speed-test page's views. */
public abstract class NetworkTestBinding extends ViewDataBinding {

    /** The hint line under the result. */
    public static final class AppItem {
        public final TextView tvHint;

        public AppItem(TextView tvHint) {
            this.tvHint = tvHint;
        }
    }

    /** The page's title bar. */
    public static final class TitleBar {
        public final FrameLayout barLayout;
        public final Toolbar toolbar;

        public TitleBar(FrameLayout barLayout, Toolbar toolbar) {
            this.barLayout = barLayout;
            this.toolbar = toolbar;
        }
    }

    public final TitleBar titleBar;
    public final TextView tvWifiName;
    public final LottieAnimationView lottieView;
    public final TextView tvSpeed;
    public final TextView tvDelay;
    public final AppItem appItem;
    public final View loadingView;

    protected NetworkTestBinding(Object bindingComponent, View root, int localFieldCount,
            FrameLayout barLayout, Toolbar toolbar, TextView tvWifiName, LottieAnimationView lottieView,
            TextView tvSpeed, TextView tvDelay, TextView tvHint, View loadingView) {
        super(bindingComponent, root, localFieldCount);
        // Both nested holders are built here, once per binding, and keep the very views passed in,
        // so titleBar.toolbar is the constructor's toolbar.
        this.titleBar = new TitleBar(barLayout, toolbar);
        this.tvWifiName = tvWifiName;
        this.lottieView = lottieView;
        this.tvSpeed = tvSpeed;
        this.tvDelay = tvDelay;
        // The hint gets its own holder, so any code reading it goes through appItem.tvHint.
        this.appItem = new AppItem(tvHint);
        this.loadingView = loadingView;
    }
}
