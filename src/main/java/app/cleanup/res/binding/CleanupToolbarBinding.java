/*
 * A data binding for a toolbar layout that binds no expressions and only exposes its status icon
 * and toolbar views. The static id table tells mapBindings which slot each view goes in. The dirty
 * flag goes from all-set, to 1 in invalidateAll, to 0 once executeBindings runs.
 */
package app.cleanup.res.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cleaner.cleanup.R;

/** Binding of the clean page header's toolbar part: its status icon and toolbar. */
public class CleanupToolbarBinding extends ViewDataBinding {

    /**
     * Maps each view id to its slot in the bindings array, so toolbarStatusIcon goes in slot 1 and
     * toolbar in slot 2.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbarStatusIcon, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
    }

    public final ImageView statusIcon;

    public final Toolbar toolbar;

    /**
     * It starts with all bits set, so bindings count as pending until executeBindings clears them.
     */
    private long dirtyFlags = -1L;

    public CleanupToolbarBinding(DataBindingComponent bindingComponent, View root) {
        // The array has 3 slots, and mapBindings fills slots 1 and 2 from the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private CleanupToolbarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        statusIcon = (ImageView) bindings[1];
        toolbar = (Toolbar) bindings[2];
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps these writes and reads of dirtyFlags consistent across invalidateAll,
        // hasPendingBindings and executeBindings.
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
        // The layout has no observable fields, so no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There are no expressions to apply, so a rebind only clears the flag, and
            // hasPendingBindings then returns false.
            dirtyFlags = 0L;
        }
    }
}
