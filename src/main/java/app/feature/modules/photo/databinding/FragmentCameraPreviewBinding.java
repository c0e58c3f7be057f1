/*
 * Resolves the nine named views of the camera preview layout through mapBindings. It hands them,
 * cast to their widget types, to the constructor of the CameraPreviewBinding imported from
 * app.ui.binding, not the class of that name in this package. Afterwards the root's plain tag is
 * cleared, the root is tagged with this binding and a rebind is requested. The rebind only clears
 * the dirty flag.
 */
package app.feature.modules.photo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.photo.feature.camera.R;
import app.ui.binding.CameraPreviewBinding;

/** Binding of the layout photo_fragment_camera_preview. */
public class FragmentCameraPreviewBinding extends CameraPreviewBinding {

    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // The numbers are slots in a ten-slot array, slot 0 being the root. They must match the
        // indices the constructor reads, in the same order.
        viewIdMap.put(R.id.preview_container, 1);
        viewIdMap.put(R.id.close_button, 2);
        viewIdMap.put(R.id.type_label, 3);
        viewIdMap.put(R.id.flash_icon, 4);
        viewIdMap.put(R.id.switch_button, 5);
        viewIdMap.put(R.id.album_button, 6);
        viewIdMap.put(R.id.capture_button, 7);
        viewIdMap.put(R.id.zoom_button, 8);
        viewIdMap.put(R.id.zoom_bar, 9);
    }

    private long dirtyFlags = -1L;

    public FragmentCameraPreviewBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, viewIdMap));
    }

    private FragmentCameraPreviewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast follows the widget type of its view, so giving a view another type in the
        // layout makes construction throw ClassCastException. An id missing from the layout leaves
        // its slot null.
        super(bindingComponent, root, 0, (FrameLayout) bindings[1], (ImageView) bindings[2],
                (TextView) bindings[3], (ImageView) bindings[4], (ImageView) bindings[5],
                (ImageView) bindings[6], (ImageView) bindings[7], (ImageView) bindings[8],
                (SeekBar) bindings[9]);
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
