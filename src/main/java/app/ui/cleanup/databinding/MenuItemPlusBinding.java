/*
 * Exposes the large menu item's icon, title and subtitle as final fields. Unlike the other two
 * menu item bindings, it keeps no container layout. A concrete subclass finds the views and hands
 * them to the protected constructor.
 */
package app.ui.cleanup.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of the large menu item (cleanup_menu_item_plus): its icon, name and description. */
public abstract class MenuItemPlusBinding extends ViewDataBinding {

    public final ImageView iconView;

    public final TextView titleView;

    public final TextView subtitleView;

    protected MenuItemPlusBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            ImageView iconView, TextView titleView, TextView subtitleView) {
        super(bindingComponent, root, localFieldCount);
        this.iconView = iconView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }
}
