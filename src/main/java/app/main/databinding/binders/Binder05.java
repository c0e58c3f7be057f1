/*
 * Binds a junk group header and shows its task's title. setTask stores the task, sets the low
 * dirty bit and requests a rebind. executeBindings then clears the flags and writes the title into
 * titleText.
 */
package app.main.databinding.binders;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.widget.ImageView;
import android.widget.TextView;
import app.model3.TimedTask;
import app.home.scenes.databinding.CleanupBinding;

/** Binding of the layout cleanup_item_junk_detail_parent: a junk group's title (bound from its task), size and icon. */
public class Binder05 extends CleanupBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Indices 1 to 3 map the icon, title and size; the array has 4 slots.
        sViewsWithIds.put(app.R.id.icon, 1);
        sViewsWithIds.put(app.R.id.titleText, 2);
        sViewsWithIds.put(app.R.id.sizeText, 3);
    }

    private long dirtyFlags = -1L;

    public Binder05(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private Binder05(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[3]);
        root.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setTask(TimedTask task) {
        this.task = task;
        synchronized (this) {
            // ORs in bit 1 so any other pending bits stay set; after construction the flag is
            // already 1, and 1 | 1 stays 1.
            dirtyFlags |= 1L;
        }
        requestRebind();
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
        // A null task gives null text, which TextView shows as empty. Otherwise the title is
        // copied on every pass, since no dirty bit is checked.
        titleText.setText(task == null ? null : task.getTitle());
    }
}
