/*
 * Binds the scratch panel's views and keeps remainingText showing the value of the view model's
 * getRemainingText LiveData. setViewModel and each new LiveData value set bit 0x1 and request a
 * rebind, and invalidateAll sets 0x2. executeBindings clears the flags, attaches the observer to
 * whichever LiveData the current view model returns, and copies its value into the TextView. The
 * observer is tied to the lifecycle owner, so setLifecycleOwner detaches it and forces a rebind
 * that attaches it again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.library.R;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.airbnb.lottie.LottieAnimationView;
import com.mc.cpyr.lib_common.widgets.marqueeview.MarqueeView;

import app.pages.viewmodel.PageViewModel;
import app.scratch.binding.impl.ScratchFragmentBindingBase;

public class ScratchLayoutScratchersBinding extends ScratchFragmentBindingBase {
    /**
     * Seven ids fill slots 1 to 7 of an eight-slot array. Slot 7, the scratch container, goes only
     * to the base.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(cn.app.shell.R.id.coin_image, 1);
        sViewsWithIds.put(cn.app.shell.R.id.marquee_view, 2);
        sViewsWithIds.put(cn.app.shell.R.id.sound_switch, 3);
        sViewsWithIds.put(cn.app.shell.R.id.lottie_scratch, 4);
        sViewsWithIds.put(cn.app.shell.R.id.lav_scratch_button, 5);
        sViewsWithIds.put(cn.app.shell.R.id.remaining_text, 6);
        sViewsWithIds.put(cn.app.shell.R.id.scratch_container, 7);
    }

    @NonNull
    public final ImageView coinImage;
    @NonNull
    public final MarqueeView marqueeView;
    @NonNull
    public final SwitchCompat soundSwitch;
    @NonNull
    public final LottieAnimationView lottieScratch;
    @NonNull
    public final LottieAnimationView lavScratchButton;
    @NonNull
    public final TextView remainingText;

    @Nullable
    protected PageViewModel mViewModel;

    private long mDirtyFlags = -1;

    @Nullable
    private LiveData<String> mRemainingTextData;

    /**
     * Inside a Java lambda, this is the binding, so the observer locks the same monitor as the
     * other methods. It ignores the value it receives, and executeBindings reads the current value
     * instead.
     */
    private final Observer<String> mRemainingTextObserver = value -> {
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    };

    public ScratchLayoutScratchersBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private ScratchLayoutScratchersBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // the first-commit base's form: coin, switch, scratch animation, marquee and the button's panel;
        // the button here is a Lottie view, not the base's image button
        super(bindingComponent, root, 1, (AppCompatImageView) bindings[1], (SwitchCompat) bindings[3], null,
                (LottieAnimationView) bindings[4], null, null, (MarqueeView) bindings[2], null, null, null,
                (ConstraintLayout) bindings[7]);
        // bindings[1] is also cast to AppCompatImageView for the base, so the coin view must be
        // one or the constructor throws ClassCastException.
        this.coinImage = (ImageView) bindings[1];
        this.marqueeView = (MarqueeView) bindings[2];
        this.soundSwitch = (SwitchCompat) bindings[3];
        this.lottieScratch = (LottieAnimationView) bindings[4];
        this.lavScratchButton = (LottieAnimationView) bindings[5];
        this.remainingText = (TextView) bindings[6];
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setViewModel(@Nullable PageViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // The new LiveData is only picked up when the scheduled executeBindings runs.
        notifyPropertyChanged(0);
        requestRebind();
    }

    @Nullable
    public PageViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // LiveData.observe rejects an observer already attached under another owner. Example:
        // while L is observed under owner A and owner B is set, L loses the observer and the
        // stored LiveData becomes null. The next executeBindings then finds L different from null
        // and observes it under B.
        observeRemainingText(null);
        invalidateAll();
    }

    private void observeRemainingText(@Nullable LiveData<String> data) {
        if (mRemainingTextData != null) {
            mRemainingTextData.removeObserver(mRemainingTextObserver);
        }
        mRemainingTextData = data;
        LifecycleOwner owner = getLifecycleOwner();
        // With no owner yet, data is stored but not observed, and executeBindings still shows its
        // current value.
        if (data != null && owner != null) {
            data.observe(owner, mRemainingTextObserver);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        PageViewModel viewModel = mViewModel;
        // A null view model gives null data, which detaches the observer and empties the text
        // through setText(null). getValue is also null before the LiveData holds a value.
        LiveData<String> data = viewModel != null ? viewModel.getRemainingText() : null;
        if (data != mRemainingTextData) {
            observeRemainingText(data);
        }
        remainingText.setText(data != null ? data.getValue() : null);
    }
}
