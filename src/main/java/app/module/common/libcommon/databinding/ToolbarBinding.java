/*
 * Holds typed references to three views of a toolbar layout, including a DetailPanelView header.
 * The public constructor lets mapBindings fill a four-slot array from the root's tree, and the
 * private one casts slots 1 to 3 into fields. The lock-guarded dirty flag, set by invalidateAll
 * and cleared by executeBindings, is the only mutable state.
 */
package app.module.common.libcommon.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.libcommon.R;
import widgets.panel.DetailPanelView;

/** Binding of the libcommon_view_toolbar layout: its container, menu button and gold header. */
public class ToolbarBinding extends ViewDataBinding {

    /**
     * Maps the three view ids to slots 1, 2 and 3; slot 0 is the root.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.container, 1);
        viewIdMap.put(R.id.menu, 2);
        viewIdMap.put(R.id.header, 3);
    }

    public final FrameLayout container;

    public final ImageView menu;

    public final DetailPanelView header;

    private long dirtyFlags = -1L;

    public ToolbarBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots cover the root plus the three ids in viewIdMap.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIdMap));
    }

    private ToolbarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        container = (FrameLayout) bindings[1];
        menu = (ImageView) bindings[2];
        // The cast throws if the view under R.id.header is not a DetailPanelView.
        header = (DetailPanelView) bindings[3];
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
