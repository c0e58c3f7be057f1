/*
 * Binds the guide dialog: mapBindings walks the root into a six-slot array, placing the five views
 * found by id in slots 1 to 5, and the constructor passes them, cast, to
 * MagicNewUserGuideDialogBinding in field order. Nothing is bound to those views, so the dirty
 * flag only goes from 1 to 0.
 */
package app.magic.ui.core.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;

import app.magic.camera.ui.R;
import app.magic.camera.ui.databinding.MagicNewUserGuideDialogBinding;

/** Binding of the layout magic_new_user_guide_dialog: the offered effect, close and confirm. */
public class NewUserGuideHolder extends MagicNewUserGuideDialogBinding {

    /**
     * Slot numbers must follow the base constructor's parameter order; swapping titleText and
     * closeView here would fail the casts, since one is a TextView and the other an ImageView.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.guideImage, 1);
        sViewsWithIds.put(R.id.titleText, 2);
        sViewsWithIds.put(R.id.contentText, 3);
        sViewsWithIds.put(R.id.closeView, 4);
        sViewsWithIds.put(R.id.confirmButton, 5);
    }

    private long dirtyFlags = -1L;

    public NewUserGuideHolder(DataBindingComponent bindingComponent, View root) {
        // 6 is the largest slot plus one, because slot 0 holds the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private NewUserGuideHolder(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (ImageView) bindings[4], (TextView) bindings[5]);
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
