/*
 * Exposes the ad dialog's ad container, loading view and close button as final fields, found once
 * when the binding is built over an inflated root. mapBindings places each view at the slot the id
 * table gives it and the private constructor casts the slots in that order. No data is bound, so
 * after construction only a dirty flag moves between invalidateAll and executeBindings.
 */
package app.ad.databinding2.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.app.shell.R;

/** Binding of the ad dialog: the ad container, the loading view and the close button. */
public class DialogAdBinding extends ViewDataBinding {

    /**
     * Ids map to slots 1 to 3; slot 0 stays free for the root, so the array count passed below is
     * 4.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.adContainer, 1);
        viewIdMap.put(R.id.loadingView, 2);
        viewIdMap.put(R.id.closeButton, 3);
    }

    public final FrameLayout adContainer;

    public final FrameLayout loadingView;

    public final ImageView closeButton;

    private long dirtyFlags = -1L;

    public DialogAdBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIdMap));
    }

    private DialogAdBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        adContainer = (FrameLayout) bindings[1];
        loadingView = (FrameLayout) bindings[2];
        closeButton = (ImageView) bindings[3];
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
            // True from construction until the first executeBindings, and again after each
            // invalidateAll.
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
