/*
 * Gives code that fills in a compact menu item typed, final access to its container, icon and two
 * text views. The class is abstract, so a concrete subclass finds the views and passes them to the
 * protected constructor.
 */
package app.ui.cleanup.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of the compact menu item (cleanup_menu_item_style_14): its icon, name and description. */
public abstract class MenuItemCompactBinding extends ViewDataBinding {

    public final ConstraintLayout contentLayout;

    public final ImageView iconView;

    public final TextView titleView;

    public final TextView subtitleView;

    protected MenuItemCompactBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            ConstraintLayout contentLayout, ImageView iconView, TextView titleView, TextView subtitleView) {
        // localFieldCount goes to the base binding, which uses it to size its tracking of
        // observable fields. The views are stored as given, with no null checks.
        super(bindingComponent, root, localFieldCount);
        this.contentLayout = contentLayout;
        this.iconView = iconView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }
}
