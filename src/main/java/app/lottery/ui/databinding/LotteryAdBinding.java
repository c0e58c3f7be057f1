package app.lottery.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.lottery.ui.LotteryIds;
import oO0ooO.o0OO0O0O.o0OO0O0O_2;

public class LotteryAdBinding extends LotteryBaseBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(LotteryIds.lottery_red_packet_title, 1);
        viewIdMap.put(LotteryIds.lottery_list_iv, 2);
        viewIdMap.put(LotteryIds.lottery_ad, 3);
        viewIdMap.put(LotteryIds.lottery_activity_tip_title, 4);
    }

    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;


    public LotteryAdBinding(oO0ooO.o0OO0O0O.o0OoOoO container, View root) {
        this(container, root, o0OO0O0O_2.oOoOOO0o(container, root, 5, null, viewIdMap));
    }

    // Takes the views already looked up in the layout so they can be passed to the base constructor
    private LotteryAdBinding(oO0ooO.o0OO0O0O.o0OoOoO container, View root, Object[] mapped) {
        super(container, root, 0, (AppCompatTextView) mapped[4], (FrameLayout) mapped[3],
                (AppCompatImageView) mapped[2], (AppCompatImageView) mapped[1]);
        rootLayout = (ConstraintLayout) mapped[0];
        rootLayout.setTag(null);
        root.setTag(oO0ooO.o0OO0O0O.oOOoOoOO.oo0oo0oo.dataBinding, this);
        o0OoO00o();
    }

    @Override
    public void o0OoO00o() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        oO0oo0o();
    }

    @Override
    public boolean oOooO0(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public void oo00oOo() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean ooO00O0O() {
        synchronized (this) {
            if (dirtyFlags != 0L) return true;
        }
        return false;
    }
}
