/*
 * Holds the preview screen's six views: a ViewPager2 for the items, back, preview and action text
 * buttons, and the counter and date texts, each taken by id from the slot array that mapBindings
 * builds over the root. The layout binds no variables, so the rebind cycle only sets and clears
 * the dirty flag.
 */
package app.preview.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import cn.app.shell.R;

/** Binding of the layout drarerio_activity_preview: the recycle bin's item pager, its back, restore and delete buttons, the position counter and the item's date. */
public class PreviewActivityBinding extends ViewDataBinding {

    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Slots 1 to 6 follow field order; the counter and date fields take the preview_counter
        // and preview_date ids.
        viewIdMap.put(R.id.view_pager, 1);
        viewIdMap.put(R.id.back_button, 2);
        viewIdMap.put(R.id.preview_button, 3);
        viewIdMap.put(R.id.action_button, 4);
        viewIdMap.put(R.id.preview_counter, 5);
        viewIdMap.put(R.id.preview_date, 6);
    }

    public final ViewPager2 viewPager;

    public final TextView backButton;

    public final TextView previewButton;

    public final TextView actionButton;

    public final TextView counter;

    public final TextView date;

    private long dirtyFlags = -1L;

    public PreviewActivityBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root plus the six mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, viewIdMap));
    }

    private PreviewActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // The view with id view_pager must be a ViewPager2 and the other five views TextViews, or
        // the casts throw when the binding is built.
        viewPager = (ViewPager2) bindings[1];
        backButton = (TextView) bindings[2];
        previewButton = (TextView) bindings[3];
        actionButton = (TextView) bindings[4];
        counter = (TextView) bindings[5];
        date = (TextView) bindings[6];
        root.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Marks the binding for its first rebind.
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
