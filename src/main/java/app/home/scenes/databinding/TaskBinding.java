package app.home.scenes.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/** Base of the binding of the layout scenes_item_task: a step's name, done mark and running mark. */
public abstract class TaskBinding extends ViewDataBinding {
    public final TextView title;
    public final ImageView icon;
    public final View divider;

    protected TaskBinding(Object bindingComponent, View root, int localFieldCount,
            TextView title,
            ImageView icon,
            View divider) {
        super(bindingComponent, root, localFieldCount);
        this.title = title;
        this.icon = icon;
        this.divider = divider;
    }
}
