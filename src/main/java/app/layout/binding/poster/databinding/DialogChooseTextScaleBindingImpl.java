/*
 * Binds the text scale dialog, which has no variables. Five view ids map to slots, and the
 * constructor casts those slots into the option texts, the seek bar and the confirm button.
 * Invalidating only marks the binding dirty, and running the bindings marks it clean again.
 */
package app.layout.binding.poster.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;

import app.main.feature.ui.databinding.TextScaleDialogBinding;

public class DialogChooseTextScaleBindingImpl extends TextScaleDialogBinding {

    /**
     * The views take slots 1 to 5 by id; slot 0 belongs to the root, so mapBindings is asked for
     * six.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(app.layout.binding.R.id.smallOption, 1);
        sViewsWithIds.put(app.layout.binding.R.id.mediumOption, 2);
        sViewsWithIds.put(app.layout.binding.R.id.largeOption, 3);
        sViewsWithIds.put(app.layout.binding.R.id.seekBar, 4);
        sViewsWithIds.put(app.layout.binding.R.id.confirmButton, 5);
    }
    public long mDirtyFlags = -1L;

    public DialogChooseTextScaleBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    /**
     * Casts slots in order: three TextViews, then the SeekBar, then the confirm TextView. A layout
     * whose view at an id has another type fails here with ClassCastException.
     */
    private DialogChooseTextScaleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (SeekBar) bindings[4]
                , (TextView) bindings[5]
        );
        root.setTag(null);
        // Tags the root with this binding under the library's dataBinding id, so the binding can
        // be looked up from its view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Asks for executeBindings to run; that call does nothing beyond clearing the dirty flag.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings sets the flags back to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is bound, so no change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
