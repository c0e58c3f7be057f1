/*
 * Base binding for a menu row with an icon, a Lottie view and a title. The generated subclass
 * supplies the views and implements setItem, and getItem returns the MenuItem2 kept in the
 * protected field.
 */
package com.app.feature.mine.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import app.mine.model.MenuItem2;

/** Binding of one row of the mine tab's menu: its icon or animation and its title. */
public abstract class MineItemMenuBinding extends ViewDataBinding {
    public final ImageView iconView;

    public final LottieAnimationView lottieView;

    public final TextView titleView;

    /**
     * Null until the subclass stores an item, and the row may also be bound to null.
     */
    @Nullable
    protected MenuItem2 item;

    protected MineItemMenuBinding(Object bindingComponent, View root, int localFieldCount,
            ImageView iconView, LottieAnimationView lottieView, TextView titleView) {
        super(bindingComponent, root, localFieldCount);
        this.iconView = iconView;
        this.lottieView = lottieView;
        this.titleView = titleView;
    }

    @Nullable
    public MenuItem2 getItem() {
        return item;
    }

    public abstract void setItem(@Nullable MenuItem2 item);
}
