/*
 * Finds the activity's two FrameLayout containers once, keeps them in final fields and registers
 * itself on the root as that view's binding. No data is bound: invalidateAll raises a flag and
 * schedules a rebind, executeBindings only lowers it, and hasPendingBindings reports it.
 */
package app.databinding.core.util.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.pipe.sense.web.R;

/** Binding of the web page activity: the containers of its toolbar page and of its web page. */
public class ActivityToolbarWebBinding extends ViewDataBinding {

    /**
     * The private constructor reads back slots 1 and 2 of the array that mapBindings fills, so
     * three slots are asked for.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.toolbarContainer, 1);
        viewIdMap.put(R.id.webContainer, 2);
    }

    public final FrameLayout toolbarContainer;

    public final FrameLayout webContainer;

    private long dirtyFlags = -1L;

    public ActivityToolbarWebBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIdMap));
    }

    private ActivityToolbarWebBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        toolbarContainer = (FrameLayout) bindings[1];
        webContainer = (FrameLayout) bindings[2];
        // Clears the root's plain tag, then stores this binding under the dataBinding tag id, so
        // DataBindingUtil.getBinding(root) returns it.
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

    /**
     * There are no expressions to evaluate, so running the bindings only clears the flag.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
