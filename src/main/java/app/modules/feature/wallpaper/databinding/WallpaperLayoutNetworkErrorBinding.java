/*
 * Data binding for a network-error layout whose retry text view is found by id and passed to
 * NetworkErrorBinding. Without bound variables, the flag methods only record a pending rebind.
 */
package app.modules.feature.wallpaper.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;

import app.wallpaper.databinding.binding.NetworkErrorBinding;

public class WallpaperLayoutNetworkErrorBinding extends NetworkErrorBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 1 holds the retry view; the array is sized 2, with the root at slot 0.
        sViewsWithIds.put(app.wallpaper.databinding.R.id.retryButton, 1);
    }
    public long mDirtyFlags = -1L;

    public WallpaperLayoutNetworkErrorBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private WallpaperLayoutNetworkErrorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts slot 1 to TextView, so the retryButton id must be on a TextView or a subclass.
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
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
        // No observed fields exist, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
