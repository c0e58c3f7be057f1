/*
 * Finds the count text, hint text and recycler view of cleanup_fragment_point through a view id
 * map and hands them to FragmentPointBinding's constructor. It sets no values on them: rebinding
 * only clears a dirty flag.
 */
package app.ui.cleanup.binder.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.point.R;
import app.main.feature.cleanup.databinding.FragmentPointBinding;

/** Binding of the layout cleanup_fragment_point. */
public class PointBinder extends FragmentPointBinding {

    /**
     * Gives each id its slot in the bindings array: countText 1, hintText 2, recyclerView 3.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.countText, 1);
        viewIdMap.put(R.id.hintText, 2);
        viewIdMap.put(R.id.recyclerView, 3);
    }

    private long dirtyFlags = -1L;

    public PointBinder(DataBindingComponent bindingComponent, View root) {
        // Four slots because the highest slot in viewIdMap is 3; an id added at slot 4 would need
        // this count raised to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIdMap));
    }

    private PointBinder(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts trust the layout: a view at R.id.countText that is not a TextView fails here
        // with ClassCastException.
        super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2],
                (RecyclerView) bindings[3]);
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
