/*
 * Keeps the row's four views as public final fields, set once in the protected constructor. That
 * constructor hands the binding component, root and local field count to ViewDataBinding before
 * storing the views. A concrete subclass supplies the views.
 */
package app.core.feature.cleanup.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of one point (cleanup_item_point): its icon, title, subtitle and fix button. */
public abstract class CleanupItemBinding extends ViewDataBinding {

    public final ImageView icon;

    public final TextView title;

    public final TextView subtitle;

    public final TextView actionButton;

    protected CleanupItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            ImageView icon, TextView title, TextView subtitle, TextView actionButton) {
        super(bindingComponent, root, localFieldCount);
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
        this.actionButton = actionButton;
    }
}
