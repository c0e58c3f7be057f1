/*
 * Binds the scratch fragment layout to a PageViewModel. The constructor finds the views, stores
 * this binding on the root and marks everything dirty. setViewModel and the two flow callbacks set
 * bits in dirtyFlags. executeBindings takes and clears those bits under the lock, re-registers the
 * message and loading flows, and pushes their values into the title text and the switch.
 * hasPendingBindings reports whether any bit is still set.
 */
package app.scratch.binding.impl;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.mc.cpyr.lib_common.widgets.marqueeview.MarqueeView;

import app.pages.viewmodel.PageViewModel;
import app.scratch.binding.ScratchIds;
import support.adapters.widget.text.TextAdapters;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import support.binding.library.BindingIds;
import support.lifecycle.BaseFlow;
import app.lifecycle2.Flow;

/**
 * Scratch 模块的JAVA布局view binding
 */
public class ScratchFragmentBinding
        extends ScratchFragmentBindingBase {


    @NonNull
    public final AppCompatTextView titleView;

    /**
     * Views found by id fill binding slots 3 to 11. Slots 0 to 2 (root, title, switch) are not
     * listed here and are filled from the views' tags, which the constructor clears afterwards.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(ScratchIds.scratchAwardListIv, 3);
        viewIdMap.put(ScratchIds.scratchLottieAnim, 4);
        viewIdMap.put(ScratchIds.scratchMarqueeIv, 5);
        viewIdMap.put(ScratchIds.scratchMarqueeLyt, 6);
        viewIdMap.put(ScratchIds.scratchMarqueeTv, 7);
        viewIdMap.put(ScratchIds.scratchOnBtn, 8);
        viewIdMap.put(ScratchIds.scratchRuleTitleIv, 9);
        viewIdMap.put(ScratchIds.scratchRuleIv, 10);
        viewIdMap.put(ScratchIds.scratchAnimIv, 11);
    }

    // bit 1: message, bit 2: loading, bit 4: view model, bit 8: everything
    public long dirtyFlags = -1;

    public ScratchFragmentBinding(@Nullable DataBindingComponent object, View extRoot) {
        // Twelve slots cover indexes 0 to 11, which the private constructor reads; no included
        // layouts are passed.
        this(object, extRoot, ViewDataBinding.mapBindings(object, extRoot, 12, null, viewIdMap));
    }

    private ScratchFragmentBinding(DataBindingComponent object, View extRoot, Object[] bindings) {
        // The 2 is the number of observed fields: the message flow (id 0) and the loading flow (id
        // 1) registered in executeBindings.
        super(object,
                extRoot,
                2,
                (AppCompatImageView) bindings[11],
                (SwitchCompat) bindings[2],
                (AppCompatImageView) bindings[3],
                (LottieAnimationView) bindings[4],
                (AppCompatImageView) bindings[5],
                (LinearLayout) bindings[6],
                (MarqueeView) bindings[7],
                (AppCompatImageButton) bindings[8],
                (AppCompatImageView) bindings[10],
                (AppCompatImageView) bindings[9],
                (ConstraintLayout) bindings[0]);

        this.titleView = ((AppCompatTextView) bindings[1]);
        this.titleView.setTag(null);
        this.switchView.setTag(null);
        this.rootLayout.setTag(null);

        // Storing the binding on the root lets it be found again from the view; invalidateAll then
        // schedules the first full bind.
        extRoot.setTag(BindingIds.dataBinding, this);
        invalidateAll();

    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public void setViewModel(PageViewModel viewModel) {
        // The model is stored before the bit is set, so the scheduled rebind reads the new model.
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int fieldId, Object variable, int type) {
        switch (fieldId) {
            case 0:
                return onChangeVmMessage((BaseFlow) variable, type);
            case 1:
                return onChangeVmLoading((BaseFlow) variable, type);

        }
        return false;
    }

    private boolean onChangeVmMessage(BaseFlow val, int type) {
        // Only change type 0 sets the message bit; any other type returns false.
        if (type == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmLoading(BaseFlow val, int type) {
        if (type == 0) {
            {
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long flag = 0;
        synchronized (this) {
            flag = dirtyFlags;
            dirtyFlags = 0;
        }
        PageViewModel viewModel = this.viewModel;
        boolean viewLoadState = false;
        String message = null;
        // Mask 15 means any of the four bits. Mask 13 means message, view model or everything, and
        // mask 14 means loading, view model or everything. After setViewModel the flags are 4,
        // which passes both masks, so both flows are re-registered and both views refresh. After
        // only a message change the flags are 1, which fails mask 14, so the switch is left alone.
        if ((flag & 15) != 0) {
            if ((flag & 13) != 0) {
                // With no view model, null is registered for slot 0 and the title gets a null
                // message.
                final Flow messageFlag = viewModel != null ? viewModel.message : null;{
                    updateFlowRegistration(0, messageFlag);
                    if (messageFlag != null) {
                        message = (String) messageFlag.getValue();
                    }
                }
            }
            if ((flag & 14) != 0) {
                final Flow loadingState = viewModel != null ? viewModel.loading : null;
                {
                    updateFlowRegistration(1,loadingState);
                    // safeUnbox turns a missing flow or a null value into false.
                    viewLoadState = ViewDataBinding.safeUnbox(loadingState != null ? (Boolean) loadingState.getValue() : null);
                }
            }
        }

        if ((flag & 13) != 0) {
            TextAdapters.setText(this.titleView, message);
        }
        if ((flag & 14) != 0) {
            if (this.switchView.isChecked() != viewLoadState) {
                this.switchView.setChecked(viewLoadState);
            }
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit still set, including the initial -1, means a bind is pending.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

}
