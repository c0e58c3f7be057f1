/*
 * Mirrors three observable fields of a CashProgressLayout onto a progress bar and a text view.
 * setHost registers one callback on all three fields, and a change in any of them calls
 * invalidateAll, which marks the binding dirty and requests a rebind. executeBindings then
 * re-reads every field and writes it to the views. Before a host is set, a pass only clears the
 * flag.
 */
package app.module.common.libcommon.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.Observable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.cash.progress.CashProgressLayout;
import app.databinding.libcommon.R;

/**
 * Binding of the libcommon_layout_cash_progress layout: the progress bar shows the host's progress
 * and its upper bound, the text its remaining-amount line.
 */
public class CashProgressBinding extends ViewDataBinding {

    public final ProgressBar progressBar;

    public final TextView remainText;

    private CashProgressLayout host;

    private final Observable.OnPropertyChangedCallback rebind = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            invalidateAll();
        }
    };

    private long dirtyFlags = -1L;

    public CashProgressBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Found by id rather than through mapBindings; either field stays null if the layout lacks
        // that id.
        this.progressBar = root.findViewById(R.id.cash_progress_bar);
        this.remainText = root.findViewById(R.id.cash_remain_text);
        root.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    public CashProgressLayout getHost() {
        return host;
    }

    public void setHost(CashProgressLayout host) {
        this.host = host;
        // host must not be null. Each call adds the callback again, and this class never removes
        // it.
        host.getMProgress().addOnPropertyChangedCallback(rebind);
        host.getMMaxProgress().addOnPropertyChangedCallback(rebind);
        host.getSMAX().addOnPropertyChangedCallback(rebind);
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
        if (host == null) {
            return;
        }
        // Max is set first because setProgress clamps to the current max. Example: with an old max
        // of 100, a new max of 200 and a new progress of 150, this order shows 150, while the
        // reverse order would clamp progress to 100.
        progressBar.setMax(valueOf(host.getMMaxProgress()));
        progressBar.setProgress(valueOf(host.getMProgress()));
        remainText.setText(host.getSMAX().get());
    }

    /**
     * An unset field counts as 0, since setMax and setProgress take a primitive int.
     */
    private static int valueOf(ObservableField<Integer> field) {
        Integer value = field.get();
        return value == null ? 0 : value;
    }
}
