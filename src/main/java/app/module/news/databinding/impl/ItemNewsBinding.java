/*
 * Binds a plain news list item and exposes its title, source and time text views. The constructor
 * maps four slots, casts slots 1 to 3, stores itself on the root and invalidates so a rebind is
 * scheduled. executeBindings then only clears the dirty flag, since no variable feeds the views.
 */
package app.module.news.databinding.impl;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.news.R;

/** Binding of the news_item_news layout: its title, source and time. */
public class ItemNewsBinding extends ViewDataBinding {

    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Slots run 1 to 3 in this table; the count 4 below is the highest slot plus one.
        viewIdMap.put(R.id.title_view, 1);
        viewIdMap.put(R.id.source_view, 2);
        viewIdMap.put(R.id.time_view, 3);
    }

    public final TextView titleView;

    public final TextView sourceView;

    public final TextView timeView;

    private long dirtyFlags = -1L;

    public ItemNewsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIdMap));
    }

    private ItemNewsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        titleView = (TextView) bindings[1];
        sourceView = (TextView) bindings[2];
        timeView = (TextView) bindings[3];
        root.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks work pending; 1 replaces the -1 set at construction.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
