/*
 * Locates a title bar and a list in an inflated layout and gives them to the parent binding.
 * mapBindings fills a three-slot array from the two-entry id table. The private constructor then
 * passes the list before the title bar, following the parent's parameter order rather than the
 * slot order. No data is bound, so executeBindings only clears the dirty flag.
 */
package app.main.databinding.binders;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.R;
import app.databinding.NotifyFragmentAppBinding;
import widget.bar.TitleBar;

/** Binding of the layout notify_fragment_app: the title bar and the app list. */
public class ImgCleanFragment extends NotifyFragmentAppBinding {

    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.title_bar, 1);
        viewIdMap.put(R.id.recycler_view, 2);
    }

    private long dirtyFlags = -1L;

    public ImgCleanFragment(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIdMap));
    }

    private ImgCleanFragment(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 holds the recycler_view and slot 1 the title_bar; swapping the indexes would make
        // both casts fail.
        super(bindingComponent, root, 0, (RecyclerView) bindings[2], (TitleBar) bindings[1]);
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
