/*
 * Abstract binding of a task card that exposes its icon, title, description and button as public
 * final fields, set once by a subclass through the protected constructor. It declares no
 * variables, so a card's contents must be set on these views directly.
 */
package app.main.home.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of a recommended task card (scenes_item_landing_guide): its icon, title, description and button. */
public abstract class ItemBinding extends ViewDataBinding {

    public final ImageView iconView;

    public final TextView titleView;

    public final TextView descriptionView;

    public final TextView actionButton;

    protected ItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            ImageView iconView, TextView titleView, TextView descriptionView, TextView actionButton) {
        super(bindingComponent, root, localFieldCount);
        this.iconView = iconView;
        this.titleView = titleView;
        this.descriptionView = descriptionView;
        this.actionButton = actionButton;
    }
}
