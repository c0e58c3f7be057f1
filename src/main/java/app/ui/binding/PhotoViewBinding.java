/*
 * One dirty flag decides whether a rebind is pending: invalidateAll sets it and asks for a rebind,
 * executeBindings clears it, and hasPendingBindings reads it. The public constructor maps the
 * root's views and passes the array to the private one, which tags the root and marks the binding
 * dirty.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import app.ui.click.ClickListener;
import com.github.chrisbanes.photoview.PhotoView;

/**
 * Binding of the layout photo_fragment_photo, and the base of the result-picture binding, whose buttons
 * hand their taps to it through {@link ClickListener}.
 */
public class PhotoViewBinding extends PhotoViewBindingBase implements ClickListener.ClickHandler {

    /**
     * -1 until the constructor's invalidateAll sets it to 1; any nonzero value counts as pending.
     */
    private long dirtyFlags = -1L;

    public PhotoViewBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    protected PhotoViewBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            TextView titleView, PhotoView photoView) {
        super(bindingComponent, root, localFieldCount, titleView, photoView);
    }

    private PhotoViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, null, null);
        root.setTag(null);
        // Stored under the data binding tag so the library can find this binding from its root
        // view.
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
        // Nothing is observed, so a field change never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
