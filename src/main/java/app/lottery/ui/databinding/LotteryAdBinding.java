/*
 * Binding for the lottery footer layout. It exposes four child views through the base class and
 * binds no expressions. The public constructor looks up the views once with mapBindings. The
 * private one then casts them into place, registers the binding on the root and marks it dirty.
 */
package app.lottery.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.lottery.ui.LotteryIds;


public class LotteryAdBinding extends LotteryBaseBinding {

    /**
     * Maps each view id to its slot in the mapped array. Slot 0 is the layout root, so the array
     * has 5 entries.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(LotteryIds.lottery_red_packet_title, 1);
        viewIdMap.put(LotteryIds.lottery_list_iv, 2);
        viewIdMap.put(LotteryIds.lottery_ad, 3);
        viewIdMap.put(LotteryIds.lottery_activity_tip_title, 4);
    }

    /**
     * Starts with all bits set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll runs.
     */
    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;


    public LotteryAdBinding(androidx.databinding.DataBindingComponent container, View root) {
        this(container, root, mapBindings(container, root, 5, null, viewIdMap));
    }

    // Takes the views already looked up in the layout so they can be passed to the base constructor
    private LotteryAdBinding(androidx.databinding.DataBindingComponent container, View root, Object[] mapped) {
        super(container, root, 0, (AppCompatTextView) mapped[4], (FrameLayout) mapped[3],
                (AppCompatImageView) mapped[2], (AppCompatImageView) mapped[1]);
        rootLayout = (ConstraintLayout) mapped[0];
        // The root's tag was only needed by the mapper to pick this binding, so it is cleared once
        // the binding exists.
        rootLayout.setTag(null);
        // Stores this binding on the root under the dataBinding id, so it can be found again from
        // the view.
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
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // With zero local fields nothing is observed, so no field change ever marks this binding
        // dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) return true;
        }
        return false;
    }
}
