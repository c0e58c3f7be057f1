/*
 * Binds a mine detail row. mapBindings finds the title, value and avatar by id, and these go with
 * slot 0 of the array, cast to LinearLayout, to the MineItemMenuDetailBinding constructor. setItem
 * stores a TabInfo and marks bit 0x1, invalidateAll sets 0x2, and both request a rebind.
 * executeBindings copies and clears the flags under the lock. Then, if either bit was set and the
 * item is not null, it writes the title and picks between the value text and the avatar by the
 * item's type.
 */
package app.databinding.menu;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;

import com.app.feature.mine.databinding.MineItemMenuDetailBinding;

import app.mine.model.TabInfo;

public class ItemMenuDetailBinding extends MineItemMenuDetailBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(app.action.R.id.item_menu_detail_title, 1);
        sViewsWithIds.put(app.action.R.id.item_menu_detail_value, 2);
        sViewsWithIds.put(app.action.R.id.item_menu_detail_avatar, 3);
    }
    public long mDirtyFlags = -1L;

    public ItemMenuDetailBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ItemMenuDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order is not the id order: the avatar from index 3 comes first and slot 0
        // second.
        super(bindingComponent, root, 0, (ImageView) bindings[3], (LinearLayout) bindings[0],
                (TextView) bindings[1], (TextView) bindings[2]);
        root.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setItem(@Nullable TabInfo item) {
        this.item = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TabInfo item = this.item;
        // A null item skips every write, so the row keeps its previous title, value text and
        // visibility.
        if ((dirtyFlags & 0x3L) != 0 && item != null) {
            // the avatar row (type 1) shows the picture, the others their value
            boolean avatar = item.getType() == 1;
            this.titleView.setText(item.getTitle());
            // Example: type 1 clears the value text, hides the value view and shows the avatar.
            // Type 2 puts getKey() in a visible value view and hides the avatar.
            this.valueView.setText(avatar ? null : item.getKey());
            this.valueView.setVisibility(avatar ? View.GONE : View.VISIBLE);
            this.avatarView.setVisibility(avatar ? View.VISIBLE : View.GONE);
        }
    }
}
