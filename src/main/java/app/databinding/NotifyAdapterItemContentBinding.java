/*
 * Keeps final references to the views of one list row, and the protected constructor sets each of
 * them once. It binds no data itself.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/** Binding of a notification-content row: icon, name, subtitle and the selection check. */
public abstract class NotifyAdapterItemContentBinding extends ViewDataBinding {
    public final ImageView checkView;

    public final ImageView iconView;

    public final LinearLayout itemView;

    public final TextView nameView;

    public final TextView subtitleView;

    /**
     * The arguments must come in field order. checkView and iconView are both ImageViews, and
     * nameView and subtitleView are both TextViews, so a swap still compiles.
     */
    protected NotifyAdapterItemContentBinding(Object bindingComponent, View root, int localFieldCount,
            ImageView checkView, ImageView iconView, LinearLayout itemView, TextView nameView,
            TextView subtitleView) {
        super(bindingComponent, root, localFieldCount);
        this.checkView = checkView;
        this.iconView = iconView;
        this.itemView = itemView;
        this.nameView = nameView;
        this.subtitleView = subtitleView;
    }
}
