/*
 * Binds cleanup_tencent_clean_header by mapping six views by id plus the root into a seven-slot
 * array and passing them to the header base binding. The toolbar slot is not passed raw: a
 * CleanupToolbarBinding is built over that view here. Nothing else is bound, and executeBindings
 * only clears the dirty flag.
 */
package app.cleanup.binding.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.cleanup.res.binding.CleanViewHolder;
import app.cleanup.res.binding.CleanupToolbarBinding;
import com.airbnb.lottie.LottieAnimationView;
import com.cleaner.cleanup.R;

/** Binding of the layout cleanup_tencent_clean_header. */
public class CleanupTencentCleanHeaderBindingImpl extends CleanViewHolder {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots: toolbarLayout 1, animationView 2, label 3, subtitle 4, statusIcon 5, bottomLayout
        // 6; slot 0 is not mapped here and is passed last as a plain View.
        sViewsWithIds.put(R.id.toolbarLayout, 1);
        sViewsWithIds.put(R.id.animationView, 2);
        sViewsWithIds.put(R.id.label, 3);
        sViewsWithIds.put(R.id.subtitle, 4);
        sViewsWithIds.put(R.id.statusIcon, 5);
        sViewsWithIds.put(R.id.bottomLayout, 6);
    }

    private long dirtyFlags = -1L;

    public CleanupTencentCleanHeaderBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private CleanupTencentCleanHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order is fixed by the base constructor; for example R.id.statusIcon lands
        // in slot 5 and is cast to ImageView as the fifth view argument, and a view of another
        // class in a cast slot throws ClassCastException.
        super(bindingComponent, root, 0
                , new CleanupToolbarBinding(bindingComponent, (View) bindings[1])
                , (LottieAnimationView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (ImageView) bindings[5]
                , (LinearLayout) bindings[6]
                , (View) bindings[0]
        );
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
