/*
 * Gives typed access to five views of a withdraw dialog layout, one of them a CashProgressLayout,
 * and binds no expressions. The public constructor maps the root's tree into a six-slot array, and
 * the private constructor casts slots 1 to 5 into fields. The dirty flag, always read and written
 * under the instance lock, is the only mutable state; a rebind only resets it.
 */
package app.module.common.libcommon.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.cash.progress.CashProgressLayout;
import app.databinding.libcommon.R;

/** Binding of the libcommon_dialog_withdraw_cash layout: its texts, buttons and cash progress bar. */
public class WithdrawCashDialogBinding extends ViewDataBinding {

    /**
     * Each id gets a fixed slot from 1 to 5; slot 0 stays with the root.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.close_button, 1);
        viewIdMap.put(R.id.max_amount_text, 2);
        viewIdMap.put(R.id.description_text, 3);
        viewIdMap.put(R.id.action_button, 4);
        viewIdMap.put(R.id.money_progress, 5);
    }

    public final ImageView closeButton;

    public final TextView maxAmountText;

    public final TextView descriptionText;

    public final TextView actionButton;

    public final CashProgressLayout moneyProgress;

    private long dirtyFlags = -1L;

    public WithdrawCashDialogBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root plus the five mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewIdMap));
    }

    private WithdrawCashDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        closeButton = (ImageView) bindings[1];
        maxAmountText = (TextView) bindings[2];
        descriptionText = (TextView) bindings[3];
        actionButton = (TextView) bindings[4];
        // This cast throws if the view with id money_progress is not a CashProgressLayout; a
        // missing id leaves the field null.
        moneyProgress = (CashProgressLayout) bindings[5];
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
