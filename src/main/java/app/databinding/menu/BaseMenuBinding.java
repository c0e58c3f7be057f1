package app.databinding.menu;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import app.mine.model.DefaultTab;

public abstract class BaseMenuBinding extends ViewDataBinding {
    public final TextView subtitleView;

    public final ImageView iconView;

    public final FrameLayout iconLayout;

    public final LottieAnimationView lottieView;

    public final TextView titleView;

    public final TextView tipView;

    @Nullable
    protected DefaultTab menuItem;

    protected BaseMenuBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            TextView subtitleView, ImageView iconView, FrameLayout iconLayout,
            LottieAnimationView lottieView, TextView titleView, TextView tipView) {
        super(bindingComponent, root, localFieldCount);
        this.subtitleView = subtitleView;
        this.iconView = iconView;
        this.iconLayout = iconLayout;
        this.lottieView = lottieView;
        this.titleView = titleView;
        this.tipView = tipView;
    }

    public abstract void setMenuItem(@Nullable DefaultTab menuItem);
}
