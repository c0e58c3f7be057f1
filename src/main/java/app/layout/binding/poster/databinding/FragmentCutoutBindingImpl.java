/*
 * Binds a layout whose five id-mapped views become fields of the superclass; the layout has no
 * variables to push into them. sViewsWithIds gives each view id a slot from 1 to 5, and
 * mapBindings fills a six-slot array with the root in slot 0. The private constructor then casts
 * each slot to its view type. The dirty flag only records that a first bind was requested, and
 * executeBindings clears it without touching any view.
 */
package app.layout.binding.poster.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;

import app.layout.binding.databinding.QuavilorFragmentCutoutBinding;

public class FragmentCutoutBindingImpl extends QuavilorFragmentCutoutBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(app.layout.binding.R.id.cutoutContainer, 1);
        sViewsWithIds.put(app.layout.binding.R.id.titleText, 2);
        sViewsWithIds.put(app.layout.binding.R.id.emptyView, 3);
        sViewsWithIds.put(app.layout.binding.R.id.messageText, 4);
        sViewsWithIds.put(app.layout.binding.R.id.fragmentContainer, 5);
    }
    public long mDirtyFlags = -1L;

    public FragmentCutoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 6 must be one more than the highest index in sViewsWithIds, or mapBindings would
        // write past the end of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private FragmentCutoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order and casts must match the superclass constructor's parameter order; a view of
        // another type in the layout fails here with ClassCastException.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[1]
                , (TextView) bindings[2]
                , (LinearLayout) bindings[3]
                , (TextView) bindings[4]
                , (FrameLayout) bindings[5]
        );
        root.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
