/*
 * Locates three views of a menu item layout and passes them to the parent constructor in this
 * order: a background view, an icon and a text view. The id table numbers them 1 to 3, mapBindings
 * fills a four-slot array, and the private constructor casts each slot to the parameter's type. No
 * variables are bound, so a rebind only clears the dirty flag.
 */
package app.main.databinding.binders;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.databinding.dialog.CleanDialogFragment;
import app.drarerio.fragment.R;

/** Binding of the layout drarerio_tools_item_menu. */
public class ExpressAdManager extends CleanDialogFragment {

    /**
     * Ids are read from the app.drarerio.fragment resource class rather than app.R, so they must
     * name views of that module's layout.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.backgroundView, 1);
        viewIdMap.put(R.id.iconView, 2);
        viewIdMap.put(R.id.textView, 3);
    }

    private long dirtyFlags = -1L;

    public ExpressAdManager(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIdMap));
    }

    private ExpressAdManager(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (View) bindings[1], (ImageView) bindings[2], (TextView) bindings[3]);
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
