/*
 * Holds typed references to six views of a dialog layout and binds no expressions to them. The
 * public constructor has mapBindings walk the root's view tree once into a seven-slot array, and
 * the private constructor casts each slot into a public field. The only mutable state is
 * dirtyFlags, read and written under the instance lock: invalidateAll sets it, hasPendingBindings
 * reads it and executeBindings clears it.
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

/** Binding of the libcommon_dialog_money_task layout: its texts, buttons and cash progress bar. */
public class MoneyTaskDialogBinding extends ViewDataBinding {

    /**
     * Maps each view id to its slot in the bindings array; slot 0 is kept for the root, so the ids
     * take slots 1 through 6.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.close_button, 1);
        viewIdMap.put(R.id.money_text, 2);
        viewIdMap.put(R.id.reward_text, 3);
        viewIdMap.put(R.id.action_button, 4);
        viewIdMap.put(R.id.container, 5);
        viewIdMap.put(R.id.progress_layout, 6);
    }

    public final ImageView closeButton;

    public final TextView moneyText;

    public final TextView rewardText;

    public final TextView actionButton;

    public final View container;

    public final CashProgressLayout progressLayout;

    /**
     * Starts with every bit set; the constructor's invalidateAll call then narrows it to 1L, the
     * only bit this binding uses.
     */
    private long dirtyFlags = -1L;

    public MoneyTaskDialogBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, viewIdMap));
    }

    private MoneyTaskDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // A cast fails here if the layout puts a different view type under that id, and an id
        // absent from the layout leaves its slot and field null.
        closeButton = (ImageView) bindings[1];
        moneyText = (TextView) bindings[2];
        rewardText = (TextView) bindings[3];
        actionButton = (TextView) bindings[4];
        container = (View) bindings[5];
        progressLayout = (CashProgressLayout) bindings[6];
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
