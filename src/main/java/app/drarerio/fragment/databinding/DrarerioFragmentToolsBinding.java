package app.drarerio.fragment.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** Binding of the tools page (drarerio_fragment_tools): its title bar and the list of tools. */
public abstract class DrarerioFragmentToolsBinding extends ViewDataBinding {

    public final DrarerioToolbarBinding toolbarToolbar;

    public final RecyclerView rvToolslist;

    /** The title bar and the list under the names the tools route reads them by. */
    public final TitleBar titleBar;

    public final RecyclerView recyclerView;

    protected DrarerioFragmentToolsBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            DrarerioToolbarBinding toolbarToolbar, RecyclerView rvToolslist) {
        super(bindingComponent, root, localFieldCount);
        this.toolbarToolbar = toolbarToolbar;
        this.rvToolslist = rvToolslist;
        this.titleBar = new TitleBar(toolbarToolbar.toolbar, toolbarToolbar.titleBar);
        this.recyclerView = rvToolslist;
    }

    /** The title bar: its container and the toolbar in it. */
    public static final class TitleBar {

        public final View titleBarContainer;

        public final Toolbar toolbar;

        TitleBar(View titleBarContainer, Toolbar toolbar) {
            this.titleBarContainer = titleBarContainer;
            this.toolbar = toolbar;
        }
    }
}
