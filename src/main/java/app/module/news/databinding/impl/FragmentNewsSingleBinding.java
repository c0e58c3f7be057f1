/*
 * Binds the single-list news fragment: a refresh layout, a RecyclerView and the included error
 * layout as emptyState, all passed to the NewsSingleBinding base. This binding and the child each
 * keep a dirty state; invalidateAll sets both, hasPendingBindings is true if either is set, and
 * executeBindings clears its own flag and then executes the child's bindings.
 */
package app.module.news.databinding.impl;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.appcompat.widget.refresh.XSwipeRefreshLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.main.feature.news.databinding.NewsSingleBinding;
import app.news.R;

/** Binding of the news_fragment_news_single layout: its refresh layout, list and empty state (an included layout). */
public class FragmentNewsSingleBinding extends NewsSingleBinding {

    /**
     * Four slots: 0 the root, 1 the included error binding, 2 the refresh layout, 3 the list.
     */
    private static final IncludedLayouts includes = new IncludedLayouts(4);

    static {
        includes.setIncludes(0, new String[]{"news_layout_error"}, new int[]{1}, new int[]{R.layout.news_layout_error});
    }

    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.refresh_layout, 2);
        viewIdMap.put(R.id.recycler_view, 3);
    }

    private long dirtyFlags = -1L;

    public FragmentNewsSingleBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewIdMap));
    }

    private FragmentNewsSingleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (LayoutNewsErrorBinding) bindings[1], (XSwipeRefreshLayout) bindings[2],
                (RecyclerView) bindings[3]);
        // Attaching the child here, before invalidateAll, routes its rebind requests through this
        // binding.
        setContainedBinding(emptyState);
        root.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        emptyState.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The flag is read under the lock, and the lock is released before the child is asked.
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        if (emptyState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        // Executes the included layout's pending bindings as part of this binding's pass.
        executeBindingsOn(emptyState);
    }
}
