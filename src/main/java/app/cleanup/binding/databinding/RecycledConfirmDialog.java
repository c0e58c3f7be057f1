/*
 * Gives typed access to a document sort page's selection row, file list and empty view, each found
 * by id under the root with ids from the cn.app.shell R class. It binds no expressions:
 * invalidateAll sets the dirty flag and schedules a rebind, and executeBindings only clears it.
 */
package app.cleanup.binding.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of the layout cleanup_fragment_document_sort_clean: the selection row, the file list and the empty view. */
public class RecycledConfirmDialog extends ViewDataBinding {

    public final LinearLayout contentView;
    public final TextView selectedCount;
    /**
     * A LinearLayout despite its name, so a cast to a button class would fail.
     */
    public final LinearLayout confirmButton;
    public final ImageView selectAll;
    public final RecyclerView recyclerView;
    /**
     * Here the empty view is a single TextView, unlike the icon-and-text LinearLayout in the media
     * page binding.
     */
    public final TextView emptyView;

    private long dirtyFlags = -1L;

    public RecycledConfirmDialog(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        contentView = root.findViewById(cn.app.shell.R.id.content_view);
        selectedCount = root.findViewById(cn.app.shell.R.id.selected_count);
        confirmButton = root.findViewById(cn.app.shell.R.id.confirm_button);
        selectAll = root.findViewById(cn.app.shell.R.id.select_all);
        recyclerView = root.findViewById(cn.app.shell.R.id.recycler_view);
        // findViewById returns null for ids absent from the inflated tree.
        emptyView = root.findViewById(cn.app.shell.R.id.empty_view);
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
