/*
 * Binds a layout with an animation, several text views and a frame by passing six views to the
 * parent constructor. Its id table starts at slot 2, and slot 0 of the seven-slot array returned
 * by mapBindings is passed as the FrameLayout. Construction tags the root with the binding and
 * requests a rebind, which only resets the dirty flag.
 */
package app.main.databinding.binders;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import app.app.databinding.landing.LandingBinding;
import com.airbnb.lottie.LottieAnimationView;

/** Binding of the layout scenes_fragment_landing_content_one_key_clean: its animation, texts and button. */
public class FlashlightController extends LandingBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots run from 2 to 6, so mapBindings needs an array of at least seven entries.
        sViewsWithIds.put(app.R.id.animationView, 2);
        sViewsWithIds.put(app.R.id.titleView, 3);
        sViewsWithIds.put(app.R.id.subtitleView, 4);
        sViewsWithIds.put(app.R.id.contentView, 5);
        sViewsWithIds.put(app.R.id.actionButton, 6);
    }

    private long dirtyFlags = -1L;

    public FlashlightController(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private FlashlightController(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No id maps to slot 0, so whatever mapBindings stores there must be a FrameLayout or
        // null, or the cast fails; slots 2 to 6 follow in table order.
        super(bindingComponent, root, 0, (FrameLayout) bindings[0], (LottieAnimationView) bindings[2],
                (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[6]);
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
