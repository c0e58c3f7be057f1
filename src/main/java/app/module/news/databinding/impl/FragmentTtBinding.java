/*
 * Binds the news_fragment_tt layout, exposing a FrameLayout container for news content and an
 * empty-state LinearLayout. The constructor maps three slots with the id table, takes slots 1 and
 * 2 as those views, stores itself on the root and invalidates. No data is bound, so
 * executeBindings only resets the flag.
 */
package app.module.news.databinding.impl;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.news.R;

/** Binding of the news_fragment_tt layout: its news container and empty view. */
public class FragmentTtBinding extends ViewDataBinding {

    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Slots 1 and 2 lie below the count of three passed to mapBindings; an id mapped to slot 3
        // or higher would overrun the array.
        viewIdMap.put(R.id.news_container, 1);
        viewIdMap.put(R.id.empty_view, 2);
    }

    public final FrameLayout newsContainer;

    public final LinearLayout emptyView;

    private long dirtyFlags = -1L;

    public FragmentTtBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIdMap));
    }

    private FragmentTtBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        newsContainer = (FrameLayout) bindings[1];
        emptyView = (LinearLayout) bindings[2];
        root.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
