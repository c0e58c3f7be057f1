/*
 * Binds a search-key row by showing the item variable's keyword in keyView, which sits in slot 1
 * through sViewsWithIds. Two dirty bits drive updates: setItem sets 0x1, invalidateAll sets 0x2,
 * and both schedule a rebind. executeBindings takes and clears the flags under the lock, then
 * rewrites the text if either bit was set.
 */
package app.layout.binding.poster.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;

import app.quavilor.search.SearchKey;
import app.quavilor.search.SearchKeyItemBinding;

public class ListFunction extends SearchKeyItemBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(app.layout.binding.R.id.keyView, 1);
    }
    public long mDirtyFlags = -1L;

    public ListFunction(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private ListFunction(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
        );
        root.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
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
    public void setItem(@Nullable SearchKey item) {
        this.mItem = item;
        synchronized(this) {
            // OR keeps an earlier 0x2 from invalidateAll, so a full rebind still happens if both
            // arrive before executeBindings runs.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(0);
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SearchKey item = mItem;
        String itemKeyword = null;
        // 0x3 covers both bits. After setItem alone the flags are 0x1, and 0x1 & 0x3 is non-zero,
        // so the text is refreshed.
        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                itemKeyword = item.getKeyword();
            }
            // A null item leaves itemKeyword null, so the text view is emptied.
            this.keyView.setText(itemKeyword);
        }
    }
}
