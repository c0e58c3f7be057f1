package app.drarerio.fragment.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** Binding of the tools page (drarerio_fragment_tools): its title bar and the list of tools. */
public abstract class DrarerioFragmentToolsBinding extends ViewDataBinding {

    public final DrarerioToolbarBinding toolbarToolbar;

    public final RecyclerView rvToolslist;

    protected DrarerioFragmentToolsBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            DrarerioToolbarBinding toolbarToolbar, RecyclerView rvToolslist) {
        super(bindingComponent, root, localFieldCount);
        this.toolbarToolbar = toolbarToolbar;
        this.rvToolslist = rvToolslist;
    }
}
