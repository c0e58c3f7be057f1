/*
 * Abstract binding that exposes the views of a list page: the binding of an included error layout,
 * a pull-to-refresh container and the list. The bindingComponent is taken as Object and passed
 * straight to ViewDataBinding. A subclass supplies the three views after locating them.
 */
package app.main.feature.news.databinding;

import android.view.View;

import androidx.appcompat.widget.refresh.XSwipeRefreshLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.module.news.databinding.impl.LayoutNewsErrorBinding;

public abstract class NewsSingleBinding extends ViewDataBinding {

    public final LayoutNewsErrorBinding emptyState;

    public final XSwipeRefreshLayout refreshLayout;

    public final RecyclerView recyclerView;

    protected NewsSingleBinding(Object bindingComponent, View root, int localFieldCount,
            LayoutNewsErrorBinding emptyState, XSwipeRefreshLayout refreshLayout, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.emptyState = emptyState;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }
}
