/*
 * Wraps the mine page layout. mapBindings finds the header login view, the avatar image, the title
 * text and the recycler view by id, and the private constructor stores them as final fields. There
 * are no variables, so the single flag bit only records that an invalidate is pending.
 * executeBindings clears that bit without writing to any view.
 */
package app.databinding.menu;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.action.R;

public class MineFragmentBinding extends ViewDataBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.header_login_btn, 1);
        sViewsWithIds.put(R.id.header_iv, 2);
        sViewsWithIds.put(R.id.header_tv, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
    }
    public long mDirtyFlags = -1L;

    public final View header;

    public final ImageView avatar;

    public final TextView title;

    public final RecyclerView recyclerView;

    public MineFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots, one more than the largest mapped index 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private MineFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Typed as a plain View, so callers get only View methods on it unless they cast.
        this.header = (View) bindings[1];
        this.avatar = (ImageView) bindings[2];
        this.title = (TextView) bindings[3];
        this.recyclerView = (RecyclerView) bindings[4];
        root.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Runs last, after the tag swap, so the first rebind request comes from a fully built
        // binding.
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
