/*
 * Binds the audio row layout. The constructor collects three tagged views into a four-slot array
 * by the indices in viewIdMap and passes them to the superclass. No variables are bound, so each
 * scheduled rebind only resets dirtyFlags.
 */
package app.main.databinding.binders;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.R;
import app.databinding.AudioItemBinding;

/** Binding of the layout audio_adapter_item: the icon, size and duration of an audio file. */
public class Binder01 extends AudioItemBinding {

    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.icon_view, 1);
        viewIdMap.put(R.id.size_view, 2);
        viewIdMap.put(R.id.duration_view, 3);
    }

    /**
     * Starts at -1 so the binding counts as pending before the constructor's invalidateAll sets it
     * to 1.
     */
    private long dirtyFlags = -1L;

    public Binder01(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIdMap));
    }

    private Binder01(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the duration view first, then the icon and the size, so the slots
        // are passed as 3, 1, 2 rather than in index order.
        super(bindingComponent, root, 0, (TextView) bindings[3], (ImageView) bindings[1], (TextView) bindings[2]);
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
