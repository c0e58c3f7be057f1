/*
 * Finds the six named views of the loading-result layout by id. It passes them, cast to their
 * widget types, to the LoadingResultBindingBase constructor. The root's plain tag is then cleared
 * and the root tagged with this binding, so the binding can be found from the view. invalidateAll
 * schedules a rebind, which here only clears the dirty flag, as no view is bound to data.
 */
package app.feature.modules.photo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.ui.binding.LoadingResultBindingBase;
import core.photo.module.picture.R;

/** Binding of the layout photo_magic_dialog_loading_result: the scanned photo, its scan line and progress. */
public class AnimationPhase extends LoadingResultBindingBase {

    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Each number is a view's slot in the seven-slot array mapBindings fills, slot 0 being the
        // root. The constructor reads slots 1 to 6 in this order, so a change here must be matched
        // there.
        viewIdMap.put(R.id.scan_progress_state_text, 1);
        viewIdMap.put(R.id.two_scan_image, 2);
        viewIdMap.put(R.id.first_scan_image, 3);
        viewIdMap.put(R.id.scan_progress, 4);
        viewIdMap.put(R.id.back_button, 5);
        viewIdMap.put(R.id.frame_container, 6);
    }

    private long dirtyFlags = -1L;

    public AnimationPhase(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, viewIdMap));
    }

    private AnimationPhase(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1], (ImageView) bindings[2], (ImageView) bindings[3],
                (ProgressBar) bindings[4], (ImageView) bindings[5], (FrameLayout) bindings[6]);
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
