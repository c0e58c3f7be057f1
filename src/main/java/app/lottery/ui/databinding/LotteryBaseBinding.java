/*
 * Abstract base for the footer binding that forwards the binding component, root view and local
 * field count to ViewDataBinding. Its subclass passes the activity tip title, ad frame, list image
 * and red packet title views in that order.
 */
package app.lottery.ui.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.databinding.ViewDataBinding;

public abstract class LotteryBaseBinding extends ViewDataBinding {

    public LotteryBaseBinding(Object bindingComponent, View root, int localFieldCount
            , AppCompatTextView activityTipTitle
            , FrameLayout lotteryAd
            , AppCompatImageView lotteryListIv
            , AppCompatImageView lotteryRedPacketTitle
    ) {
        super(bindingComponent, root, localFieldCount);
    }
}
