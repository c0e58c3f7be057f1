/*
 * Binds the toast dialog layout: mapBindings fills a three-slot array from sViewsWithIds, and the
 * constructor hands slot 1 to ToastDialogBinding as a LottieAnimationView and slot 2 as a
 * TextView.
 */
package app.magic.ui.core.databinding;

import android.view.View;
import android.widget.TextView;
import com.airbnb.lottie.LottieAnimationView;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;

import com.app.camera.magic.R;
import com.app.camera.magic.databinding.ToastDialogBinding;

/** Binding of the layout magic_fragment_toast_dialog: its animation and its message. */
public class ToastDialogHolder extends ToastDialogBinding {

    /**
     * Slot 0 is the root and the two ids map to slots 1 and 2, so the 3 passed to mapBindings is
     * the largest slot plus one.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.lottieView, 1);
        sViewsWithIds.put(R.id.tvMessage, 2);
    }

    private long dirtyFlags = -1L;

    public ToastDialogHolder(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ToastDialogHolder(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means this binding observes no fields, in line with onFieldChange, which always
        // returns false.
        super(bindingComponent, root, 0, (LottieAnimationView) bindings[1], (TextView) bindings[2]);
        root.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // invalidateAll sets the flag to 1 and asks for a rebind, and that rebind only clears the
        // flag again.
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
