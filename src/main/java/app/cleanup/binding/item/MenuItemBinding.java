/*
 * Abstract base that receives a menu row's four views from a subclass constructor and keeps them
 * as public final fields. It does no lookup or binding itself.
 */
package app.cleanup.binding.item;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of a chat-app junk kind row (cleanup_item_menu): its icon, title, description and action. */
public abstract class MenuItemBinding extends ViewDataBinding {

    /**
     * Typed as a plain View, so any view class the layout uses for the icon fits.
     */
    public final View icon;

    public final TextView title;

    public final TextView description;

    public final TextView action;

    protected MenuItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            View icon, TextView title, TextView description, TextView action) {
        super(bindingComponent, root, localFieldCount);
        this.icon = icon;
        this.title = title;
        this.description = description;
        this.action = action;
    }
}
