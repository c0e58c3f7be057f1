/*
 * Binds the scroll part of the main page: mapBindings walks the tree into a seven-slot array, slot
 * 0 the root and slots 1 to 6 the views listed in sViewsWithIds, and the constructor casts each
 * slot to its widget type for MagicFragmentMainScrollPartBinding. The main layout also includes
 * this layout, into FragmentMainHolder's slot 2. The binding sets no values, so mDirtyFlags only
 * goes between 1 and 0.
 */
package app.magic.ui.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.camera.databinding.MagicFragmentMainScrollPartBinding;
import app.magic.ui.R;

/** Binding of the layout magic_fragment_main_scroll_part. */
public class ScrollPartHolder extends MagicFragmentMainScrollPartBinding {

    /**
     * Example: the view with id drawIcon lands in slot 5 and is passed as the fifth view, an
     * ImageView; a view of another type there throws ClassCastException in the constructor.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.titleText, 2);
        sViewsWithIds.put(R.id.actionText, 3);
        sViewsWithIds.put(R.id.supportIcon, 4);
        sViewsWithIds.put(R.id.drawIcon, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
    }
    public long mDirtyFlags = -1L;

    public ScrollPartHolder(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ScrollPartHolder(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (Toolbar) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (ImageView) bindings[4]
                , (ImageView) bindings[5]
                , (RecyclerView) bindings[6]
        );
        root.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
