/*
 * Binds a layout with one named view, a VideoView, and no variables, so a rebind only clears the
 * dirty flag. The public constructor maps the root's views into a two-slot array. The private one
 * takes the video view from slot 1, tags the root with this binding and asks for a first bind.
 */
package app.preview.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.VideoView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of the layout drarerio_dialog_video: its root and its video view. */
public class VideoDialogBinding extends ViewDataBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The index 1 given here is where the private constructor reads the video view from the
        // mapped array.
        sViewsWithIds.put(cn.app.shell.R.id.videoView, 1);
    }

    public final VideoView videoView;

    /**
     * -1 sets every bit, so a new binding counts as pending until executeBindings clears it.
     */
    private long dirtyFlags = -1L;

    public VideoDialogBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private VideoDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.videoView = (VideoView) bindings[1];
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
