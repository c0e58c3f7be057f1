package app.lottery.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;

import app.lottery.ui.LotteryIds;
import app.lottery.ui.ResLayout;
import app.pages.PageListViewModel;
import app.insets.WindowInsetsView;
import lqd.wallet.walletColor;
import oO0ooO.o0OO0O0O.o0OO0O0O_2;
import app.lifecycle2.oo0oOoOO_2;

public class LotteryFragmentBinding extends ContentBinding {

    public static final o0OO0O0O_2.o0OoOoO includes = new o0OO0O0O_2.o0OoOoO(7);

    static {
        includes.ooOO0(1, new String[]{}, new int[]{}, new int[]{ResLayout.game_lottery_layout_lottery});
    }


    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(LotteryIds.lottery_status_bar, 3);
        viewIdMap.put(LotteryIds.lottery_toolbar, 4);
        viewIdMap.put(LotteryIds.toolbarWallet, 5);
        viewIdMap.put(LotteryIds.lottery_anim_iv, 6);
    }


    public long dirtyFlags = -1L;


    public LotteryFragmentBinding(final oO0ooO.o0OO0O0O.o0OoOoO componentRoot, final View root) {
        this(componentRoot, root, o0OO0O0O_2.oOoOOO0o(componentRoot, root, 7, includes, viewIdMap));
    }

    // Takes the views already looked up in the layout so they can be passed to the base constructor
    private LotteryFragmentBinding(final oO0ooO.o0OO0O0O.o0OoOoO componentRoot, final View root, final Object[] mapped) {
        super(componentRoot, root, 1, (AppCompatImageView) mapped[6], (LotteryPageBinding) mapped[2],
                (RelativeLayout) mapped[0], (WindowInsetsView) mapped[3], (NestedScrollView) mapped[1],
                (RelativeLayout) mapped[4], (walletColor) mapped[5]);
        final o0OO0O0O_2 included = this.itemBinding;
        if (included != null) {
            included.oOO00O0o_3 = this;
        }
        container.setTag(null);
        scrollView.setTag(null);
        root.setTag(oO0ooO.o0OO0O0O.oOOoOoOO.oo0oo0oo.dataBinding, this);
        o0OoO00o();
    }

    @Override
    public void setViewModel(final PageListViewModel viewModel) {
    }

    @Override
    public void o0O0Ooo0(oo0oOoOO_2 lifecycleOwner) {
        super.o0O0Ooo0(lifecycleOwner);
        itemBinding.o0O0Ooo0(lifecycleOwner);
    }

    @Override
    public void o0OoO00o() {
        synchronized (this) {
            this.dirtyFlags = 1 << 2;
        }
        itemBinding.o0OoO00o();
        oO0oo0o();
    }


    @Override
    public boolean oOooO0(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeLotteryPageBinding((LotteryPageBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLotteryPageBinding(final LotteryPageBinding object, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1 << 0;
            }
            return true;
        }
        return false;
    }

    @Override
    public void oo00oOo() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        itemBinding.oooOO00O();
    }

    @Override
    public boolean ooO00O0O() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) return true;
        }
        if (itemBinding.ooO00O0O()) {
            return true;
        }
        return false;
    }
}
