/*
 * Populates TaskBinding's three view fields from the inflated tree. mapBindings gathers the views
 * for title, icon and divider into slots 1 to 3, and the private constructor passes them up by
 * slot. The dirty flag then cycles without binding anything.
 */
package app.ui.databinding.impl;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import app.home.scenes.databinding.TaskBinding;

/** Binding of the layout scenes_item_task: a step's name, done mark and running mark. */
public class Layout64BindingImpl extends TaskBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(app.R.id.title, 1);
        sViewsWithIds.put(app.R.id.icon, 2);
        sViewsWithIds.put(app.R.id.divider, 3);
    }

    private long dirtyFlags = -1L;

    public Layout64BindingImpl(DataBindingComponent bindingComponent, View root) {
        // Asks for 4 entries, one past the highest slot; the array must exist before this(...) can
        // hand it on.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private Layout64BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // divider is cast only to View, so it accepts any view type, while title must be a
        // TextView and icon an ImageView.
        super(bindingComponent, root, 0, (TextView) bindings[1], (ImageView) bindings[2], (View) bindings[3]);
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
