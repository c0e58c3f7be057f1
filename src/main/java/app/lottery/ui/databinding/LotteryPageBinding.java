/*
 * Abstract base for the full lottery layout binding. It forwards the component, root and local
 * field count to ViewDataBinding, then stores seven of the views its subclass passes in public
 * final fields.
 */
package app.lottery.ui.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import app.lottery2.ResidueDegreeView;

import androidx.databinding.ViewDataBinding;

public abstract class LotteryPageBinding extends ViewDataBinding {

    public final FrameLayout redPacketFrame;

    public final AppCompatImageView listImage;

    public final RecyclerView listView;

    public final LottieAnimationView pointerAnim;

    public final AppCompatImageView footImage;

    public final ResidueDegreeView innerBinding;

    public final AppCompatTextView activityTipTitle;


    public LotteryPageBinding(final Object bindingComponent, final View root
            , final int localFieldCount
            , final AppCompatTextView activityTipTitle
            , final FrameLayout redPacketFrame
            , final AppCompatImageView innerBinding
            , final AppCompatImageView listImage
            , final AppCompatImageView footImage
            , final RecyclerView listView
            , final LottieAnimationView pointerAnim
            , final AppCompatImageView imageView1
            , final AppCompatImageView lotteryRedPacketTitle
            , final ResidueDegreeView residueDegreeView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.redPacketFrame = redPacketFrame;

        // Fields are filled by the assignments shown here, not by matching names. listImage takes
        // the innerBinding parameter, which LotteryFullBinding fills with mapped[3]
        // (lottery_dial_iv), and the innerBinding field takes residueDegreeView.
        this.listImage = innerBinding;

        this.listView = listView;
        this.pointerAnim = pointerAnim;
        // footImage takes the imageView1 parameter, which LotteryFullBinding fills with mapped[4]
        // (lottery_pointer_iv).
        this.footImage = imageView1;
        this.innerBinding = residueDegreeView;
        this.activityTipTitle = activityTipTitle;
    }

}
