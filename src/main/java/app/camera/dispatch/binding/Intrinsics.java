/*
 * Finds the layout's two id-tagged views through mapBindings and hands them, cast, to the base
 * class fields. It binds no variables, so invalidateAll sets one dirty bit and requests a rebind,
 * and executeBindings merely clears it.
 */
package app.camera.dispatch.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import app.camera.dispatch.R;
import app.camera.studio.main.databinding.CameraHomeAdDialogBinding;

/** Binding of the camera home ad dialog layout: its ad container and close button. */
public class Intrinsics extends CameraHomeAdDialogBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each id maps to its slot in the array that mapBindings fills; the constructor casts slot
        // 1 to FrameLayout and slot 2 to ImageView, so a different view type in the layout throws
        // ClassCastException.
        sViewsWithIds.put(R.id.ad_container, 1);
        sViewsWithIds.put(R.id.close_button, 2);
    }

    private long dirtyFlags = -1L;

    public Intrinsics(DataBindingComponent bindingComponent, View root) {
        // Three slots are allocated so that indexes 1 and 2, read by the constructor, exist.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private Intrinsics(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (FrameLayout) bindings[1], (ImageView) bindings[2]);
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
