/*
 * Binds the junk detail child row. Five tagged views are mapped by index and passed to the
 * superclass in index order, and the root is tagged with this binding. The item variable is only
 * stored; executeBindings writes nothing to the views and only clears the dirty flag.
 */
package app.main.databinding.binders;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.R;
import app.main.home.databinding.CleanupItemBinding;
import app.model3.Flagged;

/** Binding of the layout cleanup_item_junk_detail_child: the entry's icon, name, description, size and check icon. */
public class Binder04 extends CleanupItemBinding {

    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.appIcon, 1);
        viewIdMap.put(R.id.titleText, 2);
        viewIdMap.put(R.id.descriptionText, 3);
        viewIdMap.put(R.id.sizeText, 4);
        viewIdMap.put(R.id.icon, 5);
    }

    private long dirtyFlags = -1L;

    public Binder04(DataBindingComponent bindingComponent, View root) {
        // Six slots for indices up to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewIdMap));
    }

    private Binder04(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 5 go in index order: the first image, three texts, then the second image; a
        // view of another type fails the cast.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[3],
                (TextView) bindings[4], (ImageView) bindings[5]);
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
    public void setItem(Flagged item) {
        mItem = item;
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
