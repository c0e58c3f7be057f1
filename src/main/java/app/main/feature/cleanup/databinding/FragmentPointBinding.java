/*
 * Declares the abstract parent that holds three views of a points page as public final fields: a
 * count text, a hint text and a list. A subclass locates the views and passes them, together with
 * the observed field count, through the protected constructor.
 */
package app.main.feature.cleanup.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** Binding of the points page (cleanup_fragment_point): the count of points, a hint and their list. */
public abstract class FragmentPointBinding extends ViewDataBinding {

    public final TextView countText;

    public final TextView hintText;

    public final RecyclerView recyclerView;

    protected FragmentPointBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            TextView countText, TextView hintText, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.countText = countText;
        this.hintText = hintText;
        this.recyclerView = recyclerView;
    }
}
