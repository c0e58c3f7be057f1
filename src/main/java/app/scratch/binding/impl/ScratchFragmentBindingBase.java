/*
 * Holds the views and the view model of the scratch fragment binding. A parent binding can keep a
 * reference typed to this class and call setViewModel without knowing the concrete binding.
 * Subclass constructors pass their views in a fixed parameter order.
 */
package app.scratch.binding.impl;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.mc.cpyr.lib_common.widgets.marqueeview.MarqueeView;

import app.pages.viewmodel.PageViewModel;
import androidx.databinding.ViewDataBinding;

/**
 * Scratch 模块的基础布局类
 */
public abstract class ScratchFragmentBindingBase extends ViewDataBinding {

    /**
     * Set by the subclass's setViewModel and read in its executeBindings; it stays null until a
     * model is given.
     */
    public PageViewModel viewModel;

    public final AppCompatImageView animIv;

    @NonNull
    public final SwitchCompat switchView;

    @NonNull
    public final LottieAnimationView animView;

    public final MarqueeView marqueeView;

    public final AppCompatImageButton onButton;

    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Arguments are positional: the subclass passes slots from its binding array in this order, so
     * reordering parameters here changes which view lands in which field.
     */
    public ScratchFragmentBindingBase(@Nullable Object loaderObj,
                                         View extRoot,
                                         int fieldCount,
                                         AppCompatImageView animIv,
                                         SwitchCompat switchView,
                                         AppCompatImageView scratchAwardListIv,
                                         LottieAnimationView animView,
                                         AppCompatImageView marqueeIv,
                                         LinearLayout scratchMarqueeLyt,
                                         MarqueeView marqueeView,
                                         AppCompatImageButton onButton,
                                         AppCompatImageView ruleIv,
                                         AppCompatImageView ruleTitleIv,
                                         ConstraintLayout rootLayout) {
        // fieldCount is the number of observed fields the subclass registers.
        super(loaderObj, extRoot, fieldCount);
        this.animIv = animIv;
        this.switchView = switchView;
        this.animView = animView;
        this.marqueeView = marqueeView;
        this.onButton = onButton;
        this.rootLayout = rootLayout;
    }

    /**
     * ScratchFragmentBinding implements this by storing the model, setting its view-model bit and
     * scheduling a rebind.
     */
    public abstract void setViewModel(PageViewModel model);
}
