/*
 * Writes an about item's title and value into one row of the about list. mapBindings fills a
 * three-slot array: the two text views come from viewIdMap's slots 1 and 2, and the row layout is
 * cast from slot 0. setItem stores the item, sets the dirty bit and requests a rebind, and
 * executeBindings then copies the texts of the item set at that moment.
 */
package app.ad.databinding2.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.about.feed.AboutFragment;
import cn.app.shell.R;

/** Binding of one row of the about page: the clickable row (the root) with its item's title and value. */
public class ItemAboutOpt2Binding extends ViewDataBinding {

    /**
     * Only the two text views are mapped by id; itemLayout is read from slot 0, which this map
     * never fills.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.itemTitle, 1);
        viewIdMap.put(R.id.itemValue, 2);
    }

    public final FrameLayout itemLayout;
    public final TextView itemTitle;
    public final TextView itemValue;

    /**
     * May be null; it is read again at each rebind, not copied into the views when set.
     */
    private AboutFragment.AboutItem item;

    /**
     * All bits set at first, so the row reports pending bindings until its first rebind.
     */
    private long dirtyFlags = -1L;

    public ItemAboutOpt2Binding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIdMap));
    }

    private ItemAboutOpt2Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        itemLayout = (FrameLayout) bindings[0];
        itemTitle = (TextView) bindings[1];
        itemValue = (TextView) bindings[2];
        root.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    public void setItem(AboutFragment.AboutItem item) {
        this.item = item;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        requestRebind();
    }

    public AboutFragment.AboutItem getItem() {
        return item;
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
        // A null item blanks both texts rather than keeping the previous row's values.
        itemTitle.setText(item == null ? null : item.getTitle());
        itemValue.setText(item == null ? null : item.getValue());
    }
}
