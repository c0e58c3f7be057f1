/*
 * Binds a layout of seven id-mapped views to the superclass's fields: two text views, an image
 * view, a linear layout, a progress bar, a frame layout and a text view, and a second frame
 * layout. The layout declares no variables. Each view id in sViewsWithIds maps to a slot from 1 to
 * 7, and mapBindings fills an eight-slot array with the root at 0. The private constructor hands
 * the slots over, each cast to its type. executeBindings only clears the dirty flag that
 * invalidateAll sets to 1.
 */
package app.layout.binding.poster.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;

import app.main.module.dazibao.databinding.VideoFragmentBinding;

public class RecycledConfirmDialog extends VideoFragmentBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(app.layout.binding.R.id.tvTitle, 1);
        sViewsWithIds.put(app.layout.binding.R.id.ivTextScale, 2);
        sViewsWithIds.put(app.layout.binding.R.id.statusLayout, 3);
        sViewsWithIds.put(app.layout.binding.R.id.loadingView, 4);
        sViewsWithIds.put(app.layout.binding.R.id.playerContainer, 5);
        sViewsWithIds.put(app.layout.binding.R.id.messageText, 6);
        sViewsWithIds.put(app.layout.binding.R.id.fragmentContainer, 7);
    }
    public long mDirtyFlags = -1L;

    public RecycledConfirmDialog(DataBindingComponent bindingComponent, View root) {
        // Eight slots hold indexes 1 to 7 from sViewsWithIds plus the root at 0; a smaller count
        // would overflow the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private RecycledConfirmDialog(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow slot order and the superclass constructor's parameter order; swapping
        // either puts views in the wrong fields or throws ClassCastException.
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (ImageView) bindings[2]
                , (LinearLayout) bindings[3]
                , (ProgressBar) bindings[4]
                , (FrameLayout) bindings[5]
                , (TextView) bindings[6]
                , (FrameLayout) bindings[7]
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
