/*
 * Fills ItemBinding's icon, title, description and action views. mapBindings sorts the id'd views
 * into slots 1 to 4, and the private constructor casts them and passes them to the superclass. A
 * single dirty flag follows invalidate and rebind without updating any view.
 */
package app.ui.databinding.impl;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.main.home.databinding.ItemBinding;
import com.cleaner.cleanup.R;

/** Binding of the layout scenes_item_landing_guide. */
public class Layout56BindingImpl extends ItemBinding {

    /**
     * Being static, the id-to-slot table is built once per class load; the array size of 5 passed
     * to mapBindings is one past slot 4.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iconView, 1);
        sViewsWithIds.put(R.id.titleView, 2);
        sViewsWithIds.put(R.id.descriptionView, 3);
        sViewsWithIds.put(R.id.actionButton, 4);
    }

    private long dirtyFlags = -1L;

    public Layout56BindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private Layout56BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the slot order. actionButton is taken as a TextView, so that view must
        // be a TextView or a subclass of it.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
        );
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
