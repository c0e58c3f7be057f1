/*
 * Binds a layout with two captured views, a RecyclerView and a TextView, which it hands to the
 * superclass in that order; it binds no variables. The public constructor maps views by id into a
 * three-slot array. The private one casts slots 1 and 2, tags the root with this binding and marks
 * it dirty for one rebind, which only clears the flag.
 */
package app.databinding.module.changebg.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import android.widget.TextView;

import androidx.databinding.library.R;
import androidx.recyclerview.widget.RecyclerView;

import app.background.databinding.ChangeBgThumbnailFragmentBinding;

public class ThumbnailFragmentBinder extends ChangeBgThumbnailFragmentBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // These slot numbers must match the casts in the private constructor: 1 for the recycler
        // view, 2 for the category text.
        sViewsWithIds.put(app.modules.feature.changebg.R.id.rv_thumbnail, 1);
        sViewsWithIds.put(app.modules.feature.changebg.R.id.tv_category, 2);
    }
    public long mDirtyFlags = -1L;

    public ThumbnailFragmentBinder(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ThumbnailFragmentBinder(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[1]
                , (TextView) bindings[2]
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
            // Clearing the flag is all a rebind does; hasPendingBindings then returns false until
            // invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}
