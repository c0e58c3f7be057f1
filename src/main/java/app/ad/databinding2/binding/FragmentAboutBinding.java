/*
 * Holds the views of the about page layout and writes the bound item's title and value into the
 * two channel text views. The public constructor has mapBindings fill a four-slot array, placing
 * each view at the index viewIdMap gives its id. The private constructor then casts slots 1 to 3
 * into the fields. setItem and invalidateAll set the dirty bit and request a rebind, and
 * executeBindings clears it and copies the texts of whatever item is set when it runs.
 */
package app.ad.databinding2.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.about.feed.AboutFragment;

import cn.app.shell.R;

/** Binding of the about page: the list of its rows, and the channel row under it (its item's title and value). */
public class FragmentAboutBinding extends ViewDataBinding {

    /**
     * The values are the slots the private constructor reads: recyclerView is taken from
     * bindings[1] and channelValue from bindings[3].
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.recyclerView, 1);
        viewIdMap.put(R.id.channelTitle, 2);
        viewIdMap.put(R.id.channelValue, 3);
    }

    public final RecyclerView recyclerView;
    public final TextView channelTitle;
    public final TextView channelValue;

    private AboutFragment.AboutItem item;

    /**
     * Starts at -1 with every bit set, so hasPendingBindings is true even before the constructor's
     * invalidateAll.
     */
    private long dirtyFlags = -1L;

    public FragmentAboutBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIdMap));
    }

    private FragmentAboutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        recyclerView = (RecyclerView) bindings[1];
        channelTitle = (TextView) bindings[2];
        channelValue = (TextView) bindings[3];
        // Drops the tag mapBindings read from the root, then keys the root to this binding so
        // DataBindingUtil.getBinding can find it from the view.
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
        // With no item both views get null, which TextView shows as empty text.
        channelTitle.setText(item == null ? null : item.getTitle());
        channelValue.setText(item == null ? null : item.getValue());
    }
}
