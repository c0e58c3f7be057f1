/*
 * Binds a mine menu row. mapBindings finds the icon, the Lottie view and the title by id, and
 * these are handed to the MineItemMenuBinding constructor. Setting a MenuItem2 stores it in the
 * inherited item field, marks bit 0x1 and requests a rebind, while invalidateAll marks 0x2.
 * executeBindings takes and clears the flags under the lock, then writes the item's title into
 * titleView when either bit is set and an item is present.
 */
package app.databinding.menu;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;

import com.airbnb.lottie.LottieAnimationView;
import com.app.feature.mine.databinding.MineItemMenuBinding;

import app.mine.model.MenuItem2;

public class ItemMenuBinding extends MineItemMenuBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(app.action.R.id.item_menu_icon, 1);
        sViewsWithIds.put(app.action.R.id.item_menu_lottie, 2);
        sViewsWithIds.put(app.action.R.id.item_menu_title, 3);
    }

    public long mDirtyFlags = -1L;

    public ItemMenuBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots, one more than the largest index 3 in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ItemMenuBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1], (LottieAnimationView) bindings[2],
                (TextView) bindings[3]);
        root.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setItem(@Nullable MenuItem2 item) {
        this.item = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the flags instead of ORing them, so an earlier 0x1 is folded into
                // a full refresh.
                mDirtyFlags = 0x2L;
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
        long dirtyFlags;
        synchronized(this) {
            // The flags are copied and cleared in one locked step, so a setItem that arrives
            // during the view writes sets a fresh bit and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MenuItem2 item = this.item;
        // Example: a new item on a bound row leaves flags at 0x1, and 0x1 & 0x3 is nonzero, so the
        // title is written. With a null item, titleView keeps whatever text it had.
        if ((dirtyFlags & 0x3L) != 0 && item != null) {
            this.titleView.setText(item.getTitle());
        }
    }
}
