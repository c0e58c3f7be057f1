/*
 * Binds one recycle bin tab: title and subtitle texts, a header view, the count text, a check box,
 * the item grid, an empty view and a footer. mapBindings fills nine slots, and two pairs of fields
 * read the same slot, so each of those two views is reachable by either name. Rebinding only sets
 * and clears the dirty flag.
 */
package app.preview.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.app.shell.R;

/** Binding of the layout drarerio_fragment_recycled: one tab of the recycle bin: its title, the select-all box with the count, the grid of items, the empty view. The page and its observers name the grid and the box in two spellings each. */
public class RecycledFragmentBinding extends ViewDataBinding {

    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.title, 1);
        viewIdMap.put(R.id.subtitle, 2);
        viewIdMap.put(R.id.header_view, 3);
        viewIdMap.put(R.id.count_text, 4);
        // Slot 5 is read into both checkbox and checkBox.
        viewIdMap.put(R.id.checkbox, 5);
        // Slot 6 is read into both recycler and recyclerView.
        viewIdMap.put(R.id.recycler, 6);
        viewIdMap.put(R.id.empty_layout, 7);
        viewIdMap.put(R.id.footer_view, 8);
    }

    public final TextView title;

    public final TextView subtitle;

    public final View headerView;

    public final TextView countText;

    public final View checkbox;

    /**
     * The same view as checkbox; a listener or visibility set through either field acts on that
     * one view.
     */
    public final View checkBox;

    public final RecyclerView recycler;

    /**
     * The same RecyclerView as recycler; an adapter set through one name replaces the one set
     * through the other.
     */
    public final RecyclerView recyclerView;

    public final View emptyLayout;

    public final View footerView;


    private long dirtyFlags = -1L;

    public RecycledFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // Nine slots: the root plus eight mapped ids; the doubled fields add no slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, viewIdMap));
    }

    private RecycledFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        title = (TextView) bindings[1];
        subtitle = (TextView) bindings[2];
        headerView = (View) bindings[3];
        countText = (TextView) bindings[4];
        checkbox = (View) bindings[5];
        // Same slot as the line above, so the cast and the view are the same.
        checkBox = (View) bindings[5];
        recycler = (RecyclerView) bindings[6];
        // Same slot as the line above; both fields hold one RecyclerView.
        recyclerView = (RecyclerView) bindings[6];
        emptyLayout = (View) bindings[7];
        footerView = (View) bindings[8];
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
