/*
 * Keeps the three views the binding found, plus the bound TimedTask. The task lives in the
 * protected field task; a subclass sets it through setTask, and getTask reads it back.
 */
package app.home.scenes.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import app.model3.TimedTask;

/** Base of the binding of the layout cleanup_item_junk_detail_parent: a junk group's title (bound), size and icon. */
public abstract class CleanupBinding extends ViewDataBinding {
    public final ImageView icon;
    public final TextView titleText;
    public final TextView sizeText;

    /**
     * This field starts as null and stays null until a subclass assigns it.
     */
    protected TimedTask task;

    protected CleanupBinding(Object bindingComponent, View root, int localFieldCount,
            ImageView icon, TextView titleText, TextView sizeText) {
        super(bindingComponent, root, localFieldCount);
        this.icon = icon;
        this.titleText = titleText;
        this.sizeText = sizeText;
    }

    public abstract void setTask(TimedTask task);

    public TimedTask getTask() {
        return task;
    }
}
