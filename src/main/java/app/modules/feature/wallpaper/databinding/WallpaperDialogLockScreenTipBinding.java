/*
 * Data binding for a layout with four text views, the lock-screen, apply, save and cancel buttons
 * by id. They are found by id and handed to ImageLayer's constructor in that order. No variables
 * are bound, so the dirty flag only notes a requested rebind and executeBindings just clears it.
 */
package app.modules.feature.wallpaper.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;

import app.wallpaper.databinding.ImageLayer;

public class WallpaperDialogLockScreenTipBinding extends ImageLayer {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        // Slot numbers 1 to 4 fix the order of the casts in the constructor; mapBindings is sized
        // 5 to include the root at slot 0.
        sViewsWithIds.put(app.wallpaper.databinding.R.id.lock_screen_button, 1);
        sViewsWithIds.put(app.wallpaper.databinding.R.id.apply_button, 2);
        sViewsWithIds.put(app.wallpaper.databinding.R.id.save_button, 3);
        sViewsWithIds.put(app.wallpaper.databinding.R.id.cancel_button, 4);
    }

    public WallpaperDialogLockScreenTipBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private WallpaperDialogLockScreenTipBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to TextView, so a view of another type under these ids throws
        // ClassCastException here.
        super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4]);
        root.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One flag bit is enough because the layout has no observed fields.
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
