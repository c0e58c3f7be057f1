/*
 * Keeps the task page's status text and list view, and registers itself on the root. The two ids
 * in sViewsWithIds fill slots 1 and 2 of a three-slot array from mapBindings, and the private
 * constructor casts those slots into the public fields. Nothing is bound from data: invalidateAll
 * sets one dirty flag, executeBindings clears it and hasPendingBindings reads it under the lock.
 */
package modules.lock.main.bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** Binding of the layout nf_fragment_scenes_task: the popup task page's status line and step list. */
public class TaskBinder extends ViewDataBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Indexes 1 and 2 leave 0 unused, which is why the constructor asks mapBindings for 3
        // slots to hold 2 views.
        sViewsWithIds.put(app.R.id.status_text, 1);
        sViewsWithIds.put(app.R.id.recycler_view, 2);
    }

    public final TextView statusText;
    public final RecyclerView recyclerView;

    private long dirtyFlags = -1L;

    public TaskBinder(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private TaskBinder(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.statusText = (TextView) bindings[1];
        this.recyclerView = (RecyclerView) bindings[2];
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
