/*
 * Binding for the full lottery layout. It maps ten child views and passes them to
 * LotteryPageBinding, which keeps some of them as fields. It binds no expressions and observes no
 * fields, so its only state is dirtyFlags. invalidateAll sets that flag and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether it is nonzero.
 */
package app.lottery.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import app.lottery.ui.LotteryIds;
import app.lottery2.ResidueDegreeView;


public class LotteryFullBinding extends LotteryPageBinding {

    /**
     * Maps each child view id to its slot in the mapped array. Slot 0 is the root
     * ConstraintLayout, giving 11 slots in total.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(LotteryIds.lottery_tip_title, 1);
        viewIdMap.put(LotteryIds.lottery_foot_iv, 2);
        viewIdMap.put(LotteryIds.lottery_dial_iv, 3);
        viewIdMap.put(LotteryIds.lottery_pointer_iv, 4);
        viewIdMap.put(LotteryIds.lottery_pointer_anim, 5);
        viewIdMap.put(LotteryIds.lottery_red_packet_title, 6);
        viewIdMap.put(LotteryIds.lottery_list_iv, 7);
        viewIdMap.put(LotteryIds.lottery_list_view, 8);
        viewIdMap.put(LotteryIds.lottery_ad, 9);
        viewIdMap.put(LotteryIds.lottery_activity_tip_title, 10);
    }

    public long dirtyFlags;
    public final ConstraintLayout rootLayout;

    public LotteryFullBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, viewIdMap));
    }

    // Takes the views already looked up in the layout so they can be passed to the base constructor
    private LotteryFullBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] mapped) {
        // Slots are passed in the order of the base constructor's parameters, not in slot order.
        // For example, mapped[3] (lottery_dial_iv) goes to the third view parameter and mapped[1]
        // (lottery_tip_title) goes to the last.
        super(bindingComponent, root, 0, (AppCompatTextView) mapped[10], (FrameLayout) mapped[9],
                (AppCompatImageView) mapped[3], (AppCompatImageView) mapped[2], (AppCompatImageView) mapped[7],
                (RecyclerView) mapped[8], (LottieAnimationView) mapped[5], (AppCompatImageView) mapped[4],
                (AppCompatImageView) mapped[6], (ResidueDegreeView) mapped[1]);
        // Set only after super returns, so the field holds all bits set until invalidateAll below
        // replaces them with 1.
        this.dirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) mapped[0];
        this.rootLayout.setTag(null);
        // Registers this binding on the root under the dataBinding id, where it can be found again
        // from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }
}
