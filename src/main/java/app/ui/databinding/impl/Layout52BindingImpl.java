/*
 * Connects an inflated view tree to FragmentTaskBinding's fields. The public constructor has
 * mapBindings collect the three id'd views into an array, and the private one hands them to the
 * superclass by slot number. The usual dirty-flag cycle then runs with nothing bound.
 */
package app.ui.databinding.impl;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;
import com.app.main.databinding.FragmentTaskBinding;

/** Binding of the layout scenes_fragment_task: the scene's title, subtitle and step list. */
public class Layout52BindingImpl extends FragmentTaskBinding {

    /**
     * The casts read these slot numbers: titleView 1, subtitleView 2, recyclerView 3. That is why
     * the array length is 4, one past the highest slot; slot 0 is not read here.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(app.R.id.titleView, 1);
        sViewsWithIds.put(app.R.id.subtitleView, 2);
        sViewsWithIds.put(app.R.id.recyclerView, 3);
    }

    private long dirtyFlags = -1L;

    public Layout52BindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings must run inside this(...) because a constructor's first statement has to be
        // the delegating call, and the superclass needs the views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private Layout52BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A view missing from the tree leaves its slot null, so the matching field is null; each
        // present view must match the class it is cast to.
        super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2], (RecyclerView) bindings[3]);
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
