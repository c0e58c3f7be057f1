/*
 * Data binding for a layout holding one Lottie animation view. The constructor finds the view by
 * id and passes it to WallpaperDialogBinding. The layout has no variables, so the flag methods
 * only record that a rebind was requested.
 */
package app.modules.feature.wallpaper.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;

import app.wallpaper.databinding.WallpaperDialogBinding;
import com.airbnb.lottie.LottieAnimationView;

public class WallpaperDialogAniBinding extends WallpaperDialogBinding {

    /**
     * Maps the animation view's id to slot 1 of the bindings array; slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(app.wallpaper.databinding.R.id.animation_view, 1);
    }

    public WallpaperDialogAniBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private WallpaperDialogAniBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares zero observed fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0, (LottieAnimationView) bindings[1]);
        root.setTag(null);
        // Replaces the layout's own tag with this binding, so the binding can later be found from
        // the root view.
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
            // There is nothing to evaluate, so clearing the flag is the whole rebind.
            mDirtyFlags = 0;
        }
    }
}
