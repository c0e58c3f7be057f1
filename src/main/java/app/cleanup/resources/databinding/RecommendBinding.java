/*
 * An abstract data binding for a layout whose only referenced view is one RecyclerView, which a
 * subclass passes in and the constructor stores.
 */
package app.cleanup.resources.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** Binding of the clean page's recommendations (cleanup_tx_reconmend): their list. */
public abstract class RecommendBinding extends ViewDataBinding {

    /**
     * It is fixed at construction and has no adapter set here.
     */
    public final RecyclerView recyclerView;

    protected RecommendBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }
}
