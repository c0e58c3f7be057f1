/*
 * Locates the eight views of an inflated layout and hands them to the parent binding in a single
 * constructor call. The id table gives each id a slot from 1 to 8, mapBindings fills a nine-slot
 * array, and the private constructor casts each slot to the type of the matching parent parameter.
 * After tagging the root, invalidateAll schedules a rebind whose executeBindings only clears the
 * dirty flag.
 */
package app.main.databinding.binders;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;

import com.airbnb.lottie.LottieAnimationView;

import app.core.main.databinding.NetworkTestBinding;

/** Binding of the layout scenes_fragment_network_test: title bar, Wi-Fi name, animation, speed, delay, hint, loading view. */
public class Binder48 extends NetworkTestBinding {

    /**
     * Slot numbers decide which cast each view receives in the private constructor; changing one
     * side without the other gives a ClassCastException or puts a view in the wrong field.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(app.R.id.barLayout, 1);
        sViewsWithIds.put(app.R.id.toolbar, 2);
        sViewsWithIds.put(app.R.id.tvWifiName, 3);
        sViewsWithIds.put(app.R.id.lottieView, 4);
        sViewsWithIds.put(app.R.id.tvSpeed, 5);
        sViewsWithIds.put(app.R.id.tvDelay, 6);
        sViewsWithIds.put(app.R.id.tvHint, 7);
        sViewsWithIds.put(app.R.id.loadingView, 8);
    }

    private long dirtyFlags = -1L;

    public Binder48(DataBindingComponent bindingComponent, View root) {
        // The size 9 is one more than the highest slot, 8, so index 8 fits in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private Binder48(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 8 is cast only to View, so a view of any type with the loadingView id is accepted.
        super(bindingComponent, root, 0, (FrameLayout) bindings[1], (Toolbar) bindings[2], (TextView) bindings[3],
                (LottieAnimationView) bindings[4], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[7],
                (View) bindings[8]);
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
