/*
 * Binds a selectable content row. Four tagged views are mapped from index 2 upward into a six-slot
 * array, and the root itself is passed to the superclass as the row layout. The root is then
 * tagged with this binding and a pass is scheduled, which only resets the dirty flag.
 */
package app.main.databinding.binders;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.R;
import app.databinding.NotifyAdapterItemContentBinding;

/** Binding of the layout notify_adapter_item_content: the row, its icon, name, subtitle and check. */
public class Binder14 extends NotifyAdapterItemContentBinding {

    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Numbering starts at 2, so slots 0 and 1 are never read here.
        viewIdMap.put(R.id.icon_view, 2);
        viewIdMap.put(R.id.name_view, 3);
        viewIdMap.put(R.id.subtitle_view, 4);
        viewIdMap.put(R.id.check_view, 5);
    }

    private long dirtyFlags = -1L;

    public Binder14(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewIdMap));
    }

    private Binder14(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go check 5, icon 2, root, name 3, subtitle 4; the root must be a LinearLayout
        // or the cast fails.
        super(bindingComponent, root, 0, (ImageView) bindings[5], (ImageView) bindings[2],
                (LinearLayout) root, (TextView) bindings[3], (TextView) bindings[4]);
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
