package app.module.common.libcommon.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.libcommon.R;

/** Binding of the libcommon_fragment_lottery_red_packet_suc layout: its amount and buttons. */
public class LotteryRedPacketSucBinding extends ViewDataBinding {

    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.amount_text, 1);
        viewIdMap.put(R.id.confirm_button, 2);
        viewIdMap.put(R.id.get_coin_button, 3);
    }

    public final TextView amountText;

    public final TextView confirmButton;

    public final TextView getCoinButton;

    private long dirtyFlags = -1L;

    public LotteryRedPacketSucBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIdMap));
    }

    private LotteryRedPacketSucBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        amountText = (TextView) bindings[1];
        confirmButton = (TextView) bindings[2];
        getCoinButton = (TextView) bindings[3];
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
