/*
 * Collects the gift dialog's views into final fields when the binding is built. mapBindings places
 * each view whose id is in viewIdMap into its slot of an eight-entry array, and the constructor
 * casts slots 1 to 7. One further field is filled from another field rather than from a slot.
 * Rebinding updates no view; it only clears the dirty flag.
 */
package app.module.common.libcommon.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.libcommon.R;
import host.widget.MyselfGoldView;

/**
 * Binding of the libcommon_fragment_gift_big_dialog layout: its amount, buttons, ad container and the content
 * container the guiding animation is laid over (the get-coin button is the action button of that animation),
 * its gold view and the countdown that turns into a close icon.
 */
public class GiftBigDialogBinding extends ViewDataBinding {

    /**
     * Seven ids take slots 1 to 7; since slot 0 is unmapped, mapBindings is asked for 8.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.close_button, 1);
        viewIdMap.put(R.id.amount_text, 2);
        viewIdMap.put(R.id.get_coin_button, 3);
        viewIdMap.put(R.id.action_container, 4);
        viewIdMap.put(R.id.container, 5);
        viewIdMap.put(R.id.gold_view, 6);
        viewIdMap.put(R.id.card, 7);
    }

    public final ImageView closeButton;

    public final TextView amountText;

    public final TextView getCoinButton;

    public final FrameLayout actionContainer;

    public final FrameLayout container;

    /**
     * Has no slot of its own; the constructor points it at the same view as getCoinButton.
     */
    public final TextView actionButton;

    public final MyselfGoldView goldView;

    public final TextView Card;

    private long dirtyFlags = -1L;

    public GiftBigDialogBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, viewIdMap));
    }

    private GiftBigDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        closeButton = (ImageView) bindings[1];
        amountText = (TextView) bindings[2];
        getCoinButton = (TextView) bindings[3];
        actionContainer = (FrameLayout) bindings[4];
        container = (FrameLayout) bindings[5];
        // This is an alias, so text, listeners or visibility set through actionButton or
        // getCoinButton act on the same TextView.
        actionButton = getCoinButton;
        goldView = (MyselfGoldView) bindings[6];
        // Throws ClassCastException at construction if the layout's card view is not a TextView.
        Card = (TextView) bindings[7];
        root.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @NonNull
    public static GiftBigDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates libcommon_fragment_gift_big_dialog. root may be null, and with attachToRoot
        // false it only supplies layout parameters.
        return (GiftBigDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.libcommon_fragment_gift_big_dialog, root, attachToRoot, null);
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
            // Only bookkeeping: after this, hasPendingBindings is false until invalidateAll runs
            // again.
            dirtyFlags = 0L;
        }
    }
}
