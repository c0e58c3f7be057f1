/*
 * Binds this image header style onto the shared HeaderBinding fields. One mapBindings pass over
 * the root fills twelve slots, and the private constructor casts them in slot order and passes
 * them up. No expressions are bound, so executeBindings only clears the dirty flag.
 */
package app.cleanup.databinding.impl;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.player.ui.databinding.HeaderBinding;
import app.ui.cleanup.R;

/** Binding of the layout clean_img_header_style_11. */
public class AppItemViewHolder extends HeaderBinding {

    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Ids get slots 1 to 11. Slot 0 is not in this table, yet the constructor still reads
        // bindings[0] as a FrameLayout.
        viewIdMap.put(R.id.background, 1);
        viewIdMap.put(R.id.container, 2);
        viewIdMap.put(R.id.imageContainer, 3);
        viewIdMap.put(R.id.emptyBackground, 4);
        viewIdMap.put(R.id.icon, 5);
        viewIdMap.put(R.id.title, 6);
        viewIdMap.put(R.id.subtitle, 7);
        viewIdMap.put(R.id.text, 8);
        viewIdMap.put(R.id.hint, 9);
        viewIdMap.put(R.id.description, 10);
        viewIdMap.put(R.id.action, 11);
    }

    private long dirtyFlags = -1L;

    public AppItemViewHolder(DataBindingComponent bindingComponent, View root) {
        // The size 12 is one more than the highest slot, 11, so every mapped view fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, viewIdMap));
    }

    private AppItemViewHolder(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow slot order. For example, the view with id icon sits in slot 5 and is passed
        // as an ImageView, and a layout view of another class makes its cast throw
        // ClassCastException.
        super(bindingComponent, root, 0, (FrameLayout) bindings[0], (View) bindings[1],
                (LinearLayout) bindings[2], (FrameLayout) bindings[3], (ImageView) bindings[4],
                (ImageView) bindings[5], (TextView) bindings[6], (TextView) bindings[7],
                (TextView) bindings[8], (TextView) bindings[9], (TextView) bindings[10],
                (TextView) bindings[11]);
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
