/*
 * Abstract binding for a menu row. A subclass supplies six views through the constructor, and two
 * more, the arrow and wealth icons, are looked up in the root by id. The row's DefaultTab is held
 * in menuItem and read back through getItem. setItem only forwards to the abstract setMenuItem, so
 * what reaches menuItem and the views is up to the subclass.
 */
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

    public final ImageView arrowIcon;

    public final ImageView wealthIcon;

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
        // findViewById returns null when the root has no view with this id, so arrowIcon and
        // wealthIcon can be null for a layout without these ids.
        this.arrowIcon = root.findViewById(app.action.R.id.item_menu_apk_arrow_iv);
        this.wealthIcon = root.findViewById(app.action.R.id.item_menu_apk_wealth_iv);
    }

    /** The row's item under the name the mine menu's apk row sets ({@link #setMenuItem}). */
    @Nullable
    public DefaultTab getItem() {
        return menuItem;
    }

    /**
     * Callers using the name setItem take the same path as setMenuItem.
     */
    public void setItem(@Nullable DefaultTab item) {
        setMenuItem(item);
    }

    public abstract void setMenuItem(@Nullable DefaultTab menuItem);
}
