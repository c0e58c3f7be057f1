/*
 * Binds the error layout that the two news fragment bindings include as their empty state,
 * exposing its empty-view LinearLayout and a single TextView button. When it is included, those
 * parents call its invalidateAll, hasPendingBindings and executeBindings from their own; used
 * alone, it runs the same flag cycle as the other bindings. The constructor maps three slots,
 * casts slots 1 and 2 and stores itself on the root.
 */
package app.module.news.databinding.impl;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.news.R;

/** Binding of the news_layout_error layout: its empty view and its button. */
public class LayoutNewsErrorBinding extends ViewDataBinding {

    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.empty_view, 1);
        viewIdMap.put(R.id.single_button, 2);
    }

    public final LinearLayout emptyView;

    public final TextView singleButton;

    private long dirtyFlags = -1L;

    public LayoutNewsErrorBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIdMap));
    }

    private LayoutNewsErrorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        emptyView = (LinearLayout) bindings[1];
        singleButton = (TextView) bindings[2];
        root.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // When this binding is contained in a parent, the rebind request is forwarded to the
        // parent rather than scheduled here.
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
