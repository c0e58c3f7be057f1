/*
 * Binds the titled container activity layout: the header bar comes in as a nested binding of the
 * open_include_header include, and the page container as a plain FrameLayout. mapBindings fills a
 * three-slot array using both the include table and the id table; the constructor then links the
 * header binding as contained in this one. The class itself binds no data and only tracks a dirty
 * flag.
 */
package app.ad.databinding2.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.app.shell.R;

/** Binding of the titled container activity: the header bar (an included layout) and the page container. */
public class ActivityContainerTitleBinding extends ViewDataBinding {

    /**
     * Slot 0, the root, holds one include named open_include_header whose binding lands in slot 1,
     * built from that layout.
     */
    private static final IncludedLayouts includes = new IncludedLayouts(3);

    static {
        includes.setIncludes(0, new String[]{"open_include_header"}, new int[]{1}, new int[]{R.layout.open_include_header});
    }

    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.container, 2);
    }

    public final IncludeHeaderBinding titleBar;

    public final FrameLayout container;

    private long dirtyFlags = -1L;

    public ActivityContainerTitleBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewIdMap));
    }

    private ActivityContainerTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field here, where the other bindings pass zero; onFieldChange still ignores
        // every change.
        super(bindingComponent, root, 1);
        titleBar = (IncludeHeaderBinding) bindings[1];
        container = (FrameLayout) bindings[2];
        // Registers titleBar as contained, so a rebind it requests is forwarded to this binding.
        setContainedBinding(titleBar);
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
