/*
 * Exposes the success screen's amount text, two buttons, gold view and countdown text as final
 * fields. Each is cast once from the six-entry array that mapBindings fills by locating the ids
 * listed in viewIdMap. Construction also stores the binding on its root and requests a first
 * rebind, which just resets the dirty flag because nothing is bound.
 */
package app.module.common.libcommon.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.libcommon.R;
import host.widget.MyselfGoldView;

/** Binding of the libcommon_fragment_lottery_red_packet_suc layout: its amount, buttons, gold view and countdown. */
public class LotteryRedPacketSucBinding extends ViewDataBinding {

    /**
     * Five ids fill slots 1 to 5; slot 0 has none.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.amount_text, 1);
        viewIdMap.put(R.id.confirm_button, 2);
        viewIdMap.put(R.id.get_coin_button, 3);
        viewIdMap.put(R.id.gold_view, 4);
        viewIdMap.put(R.id.countdown_text, 5);
    }

    public final TextView amountText;

    public final TextView confirmButton;

    public final TextView getCoinButton;

    public final MyselfGoldView goldView;

    public final TextView countdownText;

    private long dirtyFlags = -1L;

    public LotteryRedPacketSucBinding(DataBindingComponent bindingComponent, View root) {
        // The count 6 must exceed every slot in viewIdMap; a new id at slot 6 would fall outside
        // the array unless this number is raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewIdMap));
    }

    private LotteryRedPacketSucBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        amountText = (TextView) bindings[1];
        confirmButton = (TextView) bindings[2];
        getCoinButton = (TextView) bindings[3];
        // gold_view must be a MyselfGoldView in the layout, or this cast throws.
        goldView = (MyselfGoldView) bindings[4];
        countdownText = (TextView) bindings[5];
        root.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @NonNull
    public static LotteryRedPacketSucBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and may be null.
        return (LotteryRedPacketSucBinding) ViewDataBinding.inflateInternal(inflater, R.layout.libcommon_fragment_lottery_red_packet_suc, root, attachToRoot, null);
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
        // No observables are registered, so nothing here triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
