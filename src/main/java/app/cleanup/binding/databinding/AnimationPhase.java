/*
 * Binds cleanup_fragment_tencent_clean by looking up three FrameLayout areas and the root
 * LinearLayout, then handing the areas to the base binding. The public constructor first lets
 * mapBindings walk the view tree into a four-slot array, and the private one casts those slots. No
 * variables are bound, so executeBindings only clears the dirty flag.
 */
package app.cleanup.binding.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cleaner.cleanup.R;
import com.cleaner.cleanup.databinding.CleanupFragmentTencentCleanBinding;

/** Binding of the layout cleanup_fragment_tencent_clean. */
public class AnimationPhase extends CleanupFragmentTencentCleanBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // contentLayout fills slot 1, controllerLayout slot 2 and resultLayout slot 3; the base
        // constructor receives them in that order.
        sViewsWithIds.put(R.id.contentLayout, 1);
        sViewsWithIds.put(R.id.controllerLayout, 2);
        sViewsWithIds.put(R.id.resultLayout, 3);
    }
    private long dirtyFlags = -1L;
    private final LinearLayout rootLayout;

    public AnimationPhase(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private AnimationPhase(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[1]
                , (FrameLayout) bindings[2]
                , (FrameLayout) bindings[3]
        );
        // Slot 0 is not in the id map and is read here as the root LinearLayout; its plain tag is
        // then cleared.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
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
