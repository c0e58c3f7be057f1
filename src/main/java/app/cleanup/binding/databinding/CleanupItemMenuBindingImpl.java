/*
 * Binds cleanup_item_menu by collecting four views by id with mapBindings and passing them to the
 * menu-item base binding in slot order. The public constructor builds the five-slot array; the
 * private one only casts and forwards. No variables are bound, so a rebind just clears the dirty
 * flag.
 */
package app.cleanup.binding.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.cleanup.binding.item.MenuItemBinding;
import com.cleaner.cleanup.R;

/** Binding of the layout cleanup_item_menu. */
public class CleanupItemMenuBindingImpl extends MenuItemBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // icon is slot 1, title 2, description 3, action 4; slot 0 falls outside the map, hence
        // five slots for four views.
        sViewsWithIds.put(R.id.icon, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.description, 3);
        sViewsWithIds.put(R.id.action, 4);
    }

    private long dirtyFlags = -1L;

    public CleanupItemMenuBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private CleanupItemMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the slots: icon as a plain View, then three TextView casts; a
        // view not found reaches the base as null.
        super(bindingComponent, root, 0
                , (View) bindings[1]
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
