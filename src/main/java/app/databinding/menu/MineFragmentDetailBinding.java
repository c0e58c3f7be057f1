/*
 * Binds the mine detail page: mapBindings finds the back text and the recycler view by id and
 * passes them to the MenuBinding constructor. invalidateAll sets one flag bit and requests a
 * rebind, executeBindings only clears it, and hasPendingBindings is true between those two calls.
 */
package app.databinding.menu;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;
import androidx.recyclerview.widget.RecyclerView;

import com.client.module.mine.databinding.MenuBinding;

public class MineFragmentDetailBinding extends MenuBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(app.action.R.id.mine_detail_back, 1);
        sViewsWithIds.put(app.action.R.id.recycler_view, 2);
    }
    public long mDirtyFlags = -1L;

    public MineFragmentDetailBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: the back view at 1 and the list at 2, as sViewsWithIds maps them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private MineFragmentDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only the back view and the list are passed on; slot 0 of the array is not used.
        super(bindingComponent, root, 0, (TextView) bindings[1], (RecyclerView) bindings[2]);
        root.setTag(null);
        root.setTag(R.id.dataBinding, this);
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
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
