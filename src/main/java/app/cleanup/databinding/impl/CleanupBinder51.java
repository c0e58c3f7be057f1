/*
 * Binds a header layout with nine id-mapped views: a FrameLayout, an ImageView, three TextViews
 * and four plain views. The public constructor collects them by id, and the private one casts them
 * and passes them to VestCleanHeaderBinding. The binding is then registered on the root and
 * invalidated. With no variables, executeBindings only clears the dirty flag.
 */
package app.cleanup.databinding.impl;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.scan.clean.databinding.VestCleanHeaderBinding;
import app.ui.cleanup.R;

/** Binding of the layout vest_clean_header. */
public class CleanupBinder51 extends VestCleanHeaderBinding {

    /**
     * Slot numbers per view id run from 1 for anchorLayout to 9 for dotLayout. Slot 0 belongs to
     * the root.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.anchorLayout, 1);
        viewIdMap.put(R.id.iconView, 2);
        viewIdMap.put(R.id.titleText, 3);
        viewIdMap.put(R.id.sizeText, 4);
        viewIdMap.put(R.id.statusIcon, 5);
        viewIdMap.put(R.id.progressView, 6);
        viewIdMap.put(R.id.buttonLayout, 7);
        viewIdMap.put(R.id.actionText, 8);
        viewIdMap.put(R.id.dotLayout, 9);
    }

    private long dirtyFlags = -1L;

    public CleanupBinder51(DataBindingComponent bindingComponent, View root) {
        // Ten slots hold the root at index 0 and the nine mapped views after it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, viewIdMap));
    }

    private CleanupBinder51(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes slots 1 to 9 in order, while slot 0, the root, goes in only as root. For example,
        // statusIcon is bindings[5] and is passed as a plain View.
        super(bindingComponent, root, 0, (FrameLayout) bindings[1], (ImageView) bindings[2], (TextView) bindings[3],
                (TextView) bindings[4], (View) bindings[5], (View) bindings[6], (View) bindings[7],
                (TextView) bindings[8], (View) bindings[9]);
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
