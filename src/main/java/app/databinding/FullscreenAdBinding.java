/*
 * Finds the ad layout's two views once, keeps them in final fields and registers itself on the
 * root as that view's binding. It observes no data: invalidateAll raises a flag and schedules a
 * rebind, executeBindings only lowers it, and hasPendingBindings reports the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.app.shell.R;

/** Binding of the full-screen ad layout: the ad view and the container the ad is shown in. */
public class FullscreenAdBinding extends ViewDataBinding {

    /**
     * Maps each view id to the slot of the array that mapBindings fills. The private constructor
     * reads back slots 1 and 2, which is why three slots are asked for.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.adView, 1);
        viewIdMap.put(R.id.adContainer, 2);
    }

    public final View adView;

    public final FrameLayout adContainer;

    /**
     * Every bit is set at first, so a pending rebind shows even before the constructor's
     * invalidateAll narrows the flags to 1.
     */
    private long dirtyFlags = -1L;

    public FullscreenAdBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIdMap));
    }

    private FullscreenAdBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        adView = (View) bindings[1];
        adContainer = (FrameLayout) bindings[2];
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
