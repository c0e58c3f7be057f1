/*
 * Abstract base whose subclasses find the three row views and pass them in. It only stores them as
 * public final fields.
 */
package app.cleanup.binding.item;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of a junk class row (cleanup_item_junk_classify): its check box, name and size. */
public abstract class JunkItemBinding extends ViewDataBinding {

    public final View checkBox;

    public final TextView label;

    public final TextView sizeText;

    protected JunkItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            View checkBox, TextView label, TextView sizeText) {
        // localFieldCount passes through unchanged and sizes ViewDataBinding's observable field
        // slots.
        super(bindingComponent, root, localFieldCount);
        this.checkBox = checkBox;
        this.label = label;
        this.sizeText = sizeText;
    }
}
