package app.module.common.libcommon.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.countdown.CountDownCloseView;
import app.databinding.libcommon.R;

/** Binding of the libcommon_dialog_award layout: its amounts, buttons and ad container. */
public class AwardDialogBinding extends ViewDataBinding {

    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.content_layout, 1);
        viewIdMap.put(R.id.close_view, 2);
        viewIdMap.put(R.id.balance_text, 3);
        viewIdMap.put(R.id.reward_amount_text, 4);
        viewIdMap.put(R.id.original_amount_text, 5);
        viewIdMap.put(R.id.double_state_text, 6);
        viewIdMap.put(R.id.receive_button, 7);
        viewIdMap.put(R.id.ad_container, 8);
    }

    public final FrameLayout contentLayout;

    public final CountDownCloseView closeView;

    public final TextView balanceText;

    public final TextView rewardAmountText;

    public final TextView originalAmountText;

    public final TextView doubleStateText;

    public final TextView receiveButton;

    public final FrameLayout adContainer;

    private long dirtyFlags = -1L;

    public static AwardDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (AwardDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.libcommon_dialog_award, root, attachToRoot, null);
    }

    public AwardDialogBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, viewIdMap));
    }

    private AwardDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        contentLayout = (FrameLayout) bindings[1];
        closeView = (CountDownCloseView) bindings[2];
        balanceText = (TextView) bindings[3];
        rewardAmountText = (TextView) bindings[4];
        originalAmountText = (TextView) bindings[5];
        doubleStateText = (TextView) bindings[6];
        receiveButton = (TextView) bindings[7];
        adContainer = (FrameLayout) bindings[8];
        root.setTag(null);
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
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
