package app.lottery.ui.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import oO0ooO.o0OO0O0O.o0OO0O0O_2;

public abstract class LotteryBaseBinding extends o0OO0O0O_2 {

    public LotteryBaseBinding(Object bindingComponent, View root, int localFieldCount
            , AppCompatTextView activityTipTitle
            , FrameLayout lotteryAd
            , AppCompatImageView lotteryListIv
            , AppCompatImageView lotteryRedPacketTitle
    ) {
        super(bindingComponent, root, localFieldCount);
    }
}
