/*
 * Binds a layout made of an included toolbar layout and a list. mapBindings fills a three-slot
 * array. Slot 1 is the root of the included layout, which the private constructor wraps in its own
 * DrarerioToolbarBinding, and slot 2 is cast to RecyclerView. The parent is given a local field
 * count of 1, and onFieldChange returns false for every field, so no change triggers a rebind.
 */
package app.main.databinding.binders;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.drarerio.fragment.R;
import app.drarerio.fragment.databinding.DrarerioFragmentToolsBinding;
import app.drarerio.fragment.databinding.DrarerioToolbarBinding;

/** Binding of the layout drarerio_fragment_tools. */
public class ListFunction extends DrarerioFragmentToolsBinding {

    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.toolbar_toolbar, 1);
        viewIdMap.put(R.id.rv_toolslist, 2);
    }

    private long dirtyFlags = -1L;

    public ListFunction(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIdMap));
    }

    private ListFunction(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The nested binding is built from the view in slot 1 before the parent constructor runs,
        // so the parent receives it already created.
        super(bindingComponent, root, 1, new DrarerioToolbarBinding(bindingComponent, (View) bindings[1]),
                (RecyclerView) bindings[2]);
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
