/*
 * Gives typed access to the ten views of a media clean page, each looked up by id under the root
 * in the constructor. The ids come from the cn.app.shell R class rather than this module's.
 * Nothing is bound by expression, so the dirty flag only tracks whether the rebind scheduled by
 * invalidateAll has run.
 */
package app.cleanup.binding.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the layout cleanup_fragment_media_clean: the selection row (count, select-all button and box), the media
 * grid with its loading view in their container, and the empty view (icon and text).
 */
public class ListFunction extends ViewDataBinding {

    public final LinearLayout contentView;
    public final TextView countText;
    public final TextView actionButton;
    public final ImageView selectAllBox;
    /**
     * Typed as a plain View, so using it as a pager needs a cast to the class the layout declares.
     */
    public final View viewPager;
    public final RecyclerView recyclerView;
    public final View progressLoading;
    public final LinearLayout emptyView;
    public final ImageView emptyIcon;
    public final TextView emptyText;

    private long dirtyFlags = -1L;

    public ListFunction(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Each lookup searches the whole tree under root and yields null for an id the inflated
        // layout lacks, so any of these fields can be null.
        contentView = root.findViewById(cn.app.shell.R.id.content_view);
        countText = root.findViewById(cn.app.shell.R.id.count_text);
        actionButton = root.findViewById(cn.app.shell.R.id.action_button);
        selectAllBox = root.findViewById(cn.app.shell.R.id.select_all_box);
        viewPager = root.findViewById(cn.app.shell.R.id.view_pager);
        recyclerView = root.findViewById(cn.app.shell.R.id.recycler_view);
        progressLoading = root.findViewById(cn.app.shell.R.id.progress_loading);
        emptyView = root.findViewById(cn.app.shell.R.id.empty_view);
        emptyIcon = root.findViewById(cn.app.shell.R.id.empty_icon);
        emptyText = root.findViewById(cn.app.shell.R.id.empty_text);
        // Clearing the plain tag leaves the keyed dataBinding tag, set next, as the root's only
        // link to this binding.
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
