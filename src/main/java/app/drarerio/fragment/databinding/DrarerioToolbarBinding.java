/*
 * Holds the views of a toolbar layout for the data-binding library. The constructor asks
 * mapBindings for a two-slot array, takes the Toolbar from slot 1, keeps the root itself in
 * toolbar and tags the root with this binding. No view is bound to data, so the dirty flag is the
 * only state: invalidateAll sets it, hasPendingBindings reports it and executeBindings clears it.
 */
package app.drarerio.fragment.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.drarerio.fragment.R;

/** Binding of a tools page's title bar: its bar and the toolbar in it. */
public class DrarerioToolbarBinding extends ViewDataBinding {

    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // The 1 is the Toolbar's slot in the array mapBindings fills, and slot 0 is the root,
        // which is why the array size passed is 2.
        viewIdMap.put(R.id.titleBar, 1);
    }

    public final View toolbar;

    public final Toolbar titleBar;

    private long dirtyFlags = -1L;

    public DrarerioToolbarBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, viewIdMap));
    }

    private DrarerioToolbarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        toolbar = root;
        titleBar = (Toolbar) bindings[1];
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
