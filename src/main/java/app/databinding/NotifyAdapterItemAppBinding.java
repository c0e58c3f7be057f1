package app.databinding;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.model.scan.MenuItem2;

/** Binding of an app reminder row: the app's icon and name and its reminder switch. */
public abstract class NotifyAdapterItemAppBinding extends ViewDataBinding {
    public final ImageView iconView;

    public final TextView nameView;

    public final CompoundButton switchView;

    protected NotifyAdapterItemAppBinding(Object bindingComponent, View root, int localFieldCount,
            ImageView iconView, TextView nameView, CompoundButton switchView) {
        super(bindingComponent, root, localFieldCount);
        this.iconView = iconView;
        this.nameView = nameView;
        this.switchView = switchView;
    }

    /** Shows the app's icon and name, and its switch on while its reminders are on. */
    public void bind(MenuItem2 item) {
        iconView.setImageDrawable(item.getIcon());
        nameView.setText(item.getSubtitle());
        switchView.setChecked(item.getChecked());
    }
}
