/*
 * Connects an inflated header layout to the data binding runtime by locating four views, an
 * animation, two text views and a frame, and passing them to the parent constructor. mapBindings
 * fills a five-slot array through the id table, and the private constructor casts slots 1 to 4 in
 * turn. Construction ends with invalidateAll, whose rebind only clears the dirty flag, because no
 * variable or observable field is bound.
 */
package app.main.databinding.binders;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import com.airbnb.lottie.LottieAnimationView;

import androidx.databinding.DataBindingComponent;
import app.core.scenes.databinding.ScenesFragmentLandingHeaderSpeedBinding;

/** Binding of the layout scenes_fragment_landing_header_speed: its animation, title, description and ad container. */
public class Binder44 extends ScenesFragmentLandingHeaderSpeedBinding {

    /**
     * Maps each view id to its array slot; each number must agree with the cast applied to that
     * slot in the private constructor, or the cast fails.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(app.R.id.animationView, 1);
        sViewsWithIds.put(app.R.id.titleView, 2);
        sViewsWithIds.put(app.R.id.descView, 3);
        sViewsWithIds.put(app.R.id.adContainer, 4);
    }

    private long dirtyFlags = -1L;

    public Binder44(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private Binder44(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LottieAnimationView) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (FrameLayout) bindings[4]);
        root.setTag(null);
        // Stores this binding on the root under the dataBinding key, so it can be found again from
        // that view.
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
