/*
 * Binding for a single tab item layout with no bound variables. The constructor maps the root and
 * four id views into a five-slot array, hands four of them to CleanupItemDelegate and keeps the
 * root itself. It then invalidates, so one bind runs.
 */
package app.ui.home.tabs.item;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.home.tabs.R;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public class TabItemBindingImpl extends CleanupItemDelegate {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.item_tab_iv, 1);
        sViewsWithIds.put(R.id.item_tab_tv, 2);
        sViewsWithIds.put(R.id.item_tab_badge_tv, 3);
        sViewsWithIds.put(R.id.item_tab_badge_view, 4);
    }
    /**
     * Starts at -1, with all bits set, and invalidateAll in the constructor sets it to 1 at once;
     * any non-zero value counts as pending.
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout itemTabRoot;

    public TabItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The tagged views are looked up once and handed to the constructor below
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private TabItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes badge text, badge view, image and label in that order, so the slots
        // are passed as 3, 4, 1, 2 rather than in id order.
        super(bindingComponent, root, 0
                , (TextView) bindings[3]
                , (View) bindings[4]
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
        );
        this.itemTabRoot = (ConstraintLayout) bindings[0];
        this.itemTabRoot.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }

        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // With nothing to bind, clearing the flag is the whole bind; hasPendingBindings then
            // returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
