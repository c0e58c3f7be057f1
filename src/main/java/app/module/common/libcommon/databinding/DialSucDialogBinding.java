/*
 * Gives typed access to the dial success dialog's gold view, countdown text and action text. These
 * are resolved once from the four-entry array that mapBindings fills by matching the ids in
 * viewIdMap. The binding observes nothing, so each rebind pass just clears the dirty flag that
 * construction and invalidateAll set.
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

/** Binding of the libcommon_fragment_dial_suc_dialog layout: its gold view, countdown and action view. */
public class DialSucDialogBinding extends ViewDataBinding {

    /**
     * Uses slots 1 to 3; the count 4 passed to mapBindings must stay above the highest slot.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.gold_view, 1);
        viewIdMap.put(R.id.count_view, 2);
        viewIdMap.put(R.id.action_view, 3);
    }

    public final MyselfGoldView goldView;

    public final TextView countView;

    public final TextView actionView;

    private long dirtyFlags = -1L;

    public DialSucDialogBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIdMap));
    }

    private DialSucDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // gold_view must be a MyselfGoldView in the layout, or this cast throws at construction.
        goldView = (MyselfGoldView) bindings[1];
        countView = (TextView) bindings[2];
        actionView = (TextView) bindings[3];
        root.setTag(null);
        // Tags the root with this binding so the library can find it from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @NonNull
    public static DialSucDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and may be null, as its
        // annotation allows.
        return (DialSucDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.libcommon_fragment_dial_suc_dialog, root, attachToRoot, null);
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
