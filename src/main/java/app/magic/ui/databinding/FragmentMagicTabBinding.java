/*
 * Abstract binding for the magic tab layout that keeps its RecyclerView, set once by a subclass
 * such as FragmentTabHolder.
 */
package app.magic.ui.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentMagicTabBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;

    protected FragmentMagicTabBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }
}
