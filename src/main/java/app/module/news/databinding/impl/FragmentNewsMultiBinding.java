/*
 * Binds the multi-channel news fragment: tabs, a ViewPager2, a loading bar and an included error
 * layout used as the empty state, all handed to the NewsMultiBinding base. The included layout has
 * its own binding, so invalidation, the pending check and the rebind are each passed on to
 * emptyState after this binding's own flag is handled. The constructor calls setContainedBinding
 * before invalidateAll, so the child's rebind request goes through this binding.
 */
package app.module.news.databinding.impl;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;

import app.core.feature.news.databinding.NewsMultiBinding;
import app.news.R;

/** Binding of the news_fragment_news_multi layout: its channel tabs, list, loading view and empty state (an included layout). */
public class FragmentNewsMultiBinding extends NewsMultiBinding {

    private static final IncludedLayouts includes = new IncludedLayouts(5);

    static {
        // The root in slot 0 includes news_layout_error, and mapBindings stores that layout's
        // binding in slot 1.
        includes.setIncludes(0, new String[]{"news_layout_error"}, new int[]{1}, new int[]{R.layout.news_layout_error});
    }

    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.tab_layout, 2);
        viewIdMap.put(R.id.recycler_view, 3);
        viewIdMap.put(R.id.loading_view, 4);
    }

    private long dirtyFlags = -1L;

    public FragmentNewsMultiBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewIdMap));
    }

    private FragmentNewsMultiBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (LayoutNewsErrorBinding) bindings[1], (TabLayout) bindings[2],
                (ViewPager2) bindings[3], (ProgressBar) bindings[4]);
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
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // A child with work pending makes this binding count as pending too, so the pair is not
        // seen as settled early.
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
        // Runs the included layout's pending bindings after this binding's own flag is cleared.
        executeBindingsOn(emptyState);
    }
}
