/*
 * Exposes seven view references for a reward dialog, each found with findViewById on the root
 * instead of through an id map. Like the other bindings it binds no expressions, and its only
 * state is a lock-guarded dirty flag that invalidateAll sets and executeBindings clears.
 */
package app.module.common.libcommon.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.cash.progress.CashProgressLayout;
import app.databinding.libcommon.R;

/**
 * Binding of the libcommon_dialog_red_packet layout: the amount tip, the counting money text (also
 * read as {@code amountView}), the threshold text, the action button, the close mark and the cash
 * progress bar.
 */
public class RedPacketDialogBinding extends ViewDataBinding {

    public final TextView tvAmount;

    public final TextView tvMoney;

    public final TextView amountView;

    public final TextView tvMax;

    public final TextView btnAction;

    public final ImageView closeView;

    public final CashProgressLayout progressLayout;

    private long dirtyFlags = -1L;

    public RedPacketDialogBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // findViewById returns the first match in the root's subtree, or null when the id is
        // absent, which leaves the field null instead of failing here.
        this.tvAmount = root.findViewById(R.id.tv_amount);
        this.tvMoney = root.findViewById(R.id.tv_money);
        // Reuses the tvMoney reference rather than a second lookup, so a text change made through
        // either field lands on one view.
        this.amountView = this.tvMoney;
        this.tvMax = root.findViewById(R.id.tv_max);
        this.btnAction = root.findViewById(R.id.btn_action);
        this.closeView = root.findViewById(R.id.close_view);
        this.progressLayout = root.findViewById(R.id.progress_layout);
        root.setTag(null);
        // Tagging the root with this binding lets the library return it from the view later.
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
