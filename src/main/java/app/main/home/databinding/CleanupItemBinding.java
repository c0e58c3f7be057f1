/*
 * Abstract binding of a junk list entry that holds five views and the Flagged item shown in them.
 * The views arrive through the protected constructor. setItem is left to a subclass, and because
 * mItem is protected, that subclass can keep the current item there.
 */
package app.main.home.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.model3.Flagged;

/** Binding of one checked junk entry (cleanup_item_junk_detail_child): its icon, name, description, size and action icon. */
public abstract class CleanupItemBinding extends ViewDataBinding {

    public final ImageView iconView;

    public final TextView nameView;

    public final TextView descriptionView;

    public final TextView sizeView;

    public final ImageView actionIcon;

    /**
     * Starts as null, and nothing in this class assigns it.
     */
    protected Flagged mItem;

    protected CleanupItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            ImageView iconView, TextView nameView, TextView descriptionView, TextView sizeView, ImageView actionIcon) {
        super(bindingComponent, root, localFieldCount);
        this.iconView = iconView;
        this.nameView = nameView;
        this.descriptionView = descriptionView;
        this.sizeView = sizeView;
        this.actionIcon = actionIcon;
    }

    public abstract void setItem(Flagged item);
}
