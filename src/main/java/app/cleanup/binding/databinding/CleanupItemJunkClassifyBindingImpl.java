/*
 * Binds cleanup_item_junk_classify by mapping three views by id into an array and passing them to
 * the junk-item base binding. mapBindings fills the array once in the public constructor; the
 * private constructor casts the slots, so each id's slot number decides which argument receives
 * which view.
 */
package app.cleanup.binding.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.cleanup.binding.item.JunkItemBinding;
import com.cleaner.cleanup.R;

/** Binding of the layout cleanup_item_junk_classify. */
public class CleanupItemJunkClassifyBindingImpl extends JunkItemBinding {

    /**
     * checkBox goes to slot 1, label to 2, sizeText to 3; the array is sized 4 because slot 0 is
     * outside this map.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.checkBox, 1);
        sViewsWithIds.put(R.id.label, 2);
        sViewsWithIds.put(R.id.sizeText, 3);
    }

    private long dirtyFlags = -1L;

    public CleanupItemJunkClassifyBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private CleanupItemJunkClassifyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The checkbox slot is passed as a plain View and the other two as TextView; a view of
        // another class in a cast slot throws ClassCastException.
        super(bindingComponent, root, 0
                , (View) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
        );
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
