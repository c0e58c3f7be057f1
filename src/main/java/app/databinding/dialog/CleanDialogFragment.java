/*
 * Abstract base that keeps three views found and passed in by a subclass, exposing them as final
 * fields. localFieldCount goes unchanged to ViewDataBinding as the number of observed fields.
 */
package app.databinding.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of a tool tile (drarerio_tools_item_menu): its background, icon and name. */
public abstract class CleanDialogFragment extends ViewDataBinding {

    public final View backgroundView;

    public final ImageView iconView;

    public final TextView textView;

    protected CleanDialogFragment(DataBindingComponent bindingComponent, View root, int localFieldCount,
            View backgroundView, ImageView iconView, TextView textView) {
        super(bindingComponent, root, localFieldCount);
        this.backgroundView = backgroundView;
        this.iconView = iconView;
        this.textView = textView;
    }
}
