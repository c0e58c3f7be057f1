/*
 * Binds the cleaning screen layout, which has sixteen tagged views. The constructor gets a
 * seventeen-slot array from mapBindings using viewIdMap, casts each slot to the type the
 * superclass expects and passes them in index order. It then tags the root with this binding and
 * schedules a pass. Nothing is bound from variables, so executeBindings only clears the dirty
 * flag.
 */
package app.main.databinding.binders;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.airbnb.lottie.LottieAnimationView;

import app.R;
import app.databinding.DustFragmentBinding;
import widget.bar.TitleBar;

/** Binding of the layout dust_fragment: the cleaning gauge, its animations and the mode buttons. */
public class Binder09 extends DustFragmentBinding {

    /**
     * Indices 1 to 16 follow the ids' alphabetical order; a new entry needs a slot below the array
     * length and an argument in the matching superclass position.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.adv_clean_bottom, 1);
        viewIdMap.put(R.id.animation_view, 2);
        viewIdMap.put(R.id.card_animation_view, 3);
        viewIdMap.put(R.id.change_cleant_top, 4);
        viewIdMap.put(R.id.clean_bottom, 5);
        viewIdMap.put(R.id.clean_indicator, 6);
        viewIdMap.put(R.id.cleaning_stars, 7);
        viewIdMap.put(R.id.content_layout, 8);
        viewIdMap.put(R.id.cover_view, 9);
        viewIdMap.put(R.id.from, 10);
        viewIdMap.put(R.id.header_background, 11);
        viewIdMap.put(R.id.percent_text, 12);
        viewIdMap.put(R.id.rose_ring, 13);
        viewIdMap.put(R.id.status_text, 14);
        viewIdMap.put(R.id.tip_text, 15);
        viewIdMap.put(R.id.title_bar, 16);
    }

    private long dirtyFlags = -1L;

    public Binder09(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, viewIdMap));
    }

    private Binder09(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five slots are animation views (2, 3, 7, 10 and 13), slot 9 is a plain View, slot 8 a
        // LinearLayout and slot 11 a FrameLayout; the rest are texts, the image at 6 and the title
        // bar at 16.
        super(bindingComponent, root, 0, (TextView) bindings[1], (LottieAnimationView) bindings[2], (LottieAnimationView) bindings[3], (TextView) bindings[4], (TextView) bindings[5], (ImageView) bindings[6], (LottieAnimationView) bindings[7], (LinearLayout) bindings[8], (View) bindings[9], (LottieAnimationView) bindings[10], (FrameLayout) bindings[11], (TextView) bindings[12], (LottieAnimationView) bindings[13], (TextView) bindings[14], (TextView) bindings[15], (TitleBar) bindings[16]);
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
