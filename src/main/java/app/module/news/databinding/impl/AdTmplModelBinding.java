/*
 * Binds the ad model layout and exposes its FrameLayout container; with no variables, its binding
 * cycle only raises and clears a dirty flag. The constructor maps two slots, keeps slot 1 as the
 * container, stores itself on the root and asks for the first rebind.
 */
package app.module.news.databinding.impl;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.news.R;

/** Binding of the news_ad_tmpl_model layout: its ad container. */
public class AdTmplModelBinding extends ViewDataBinding {

    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // The container's slot 1 fits within the two slots given to mapBindings below.
        viewIdMap.put(R.id.container, 1);
    }

    public final FrameLayout container;

    private long dirtyFlags = -1L;

    public AdTmplModelBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, viewIdMap));
    }

    private AdTmplModelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        container = (FrameLayout) bindings[1];
        root.setTag(null);
        // Storing this binding under the data binding tag lets DataBindingUtil.getBinding return
        // it from the root view.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
