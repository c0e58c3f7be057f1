/*
 * Gives typed access to the lottery red packet layout's message text, result frame and two
 * buttons. These come from the five-entry array that mapBindings fills by finding each viewIdMap
 * id in the inflated tree. Construction casts slots 1 to 4, tags the root with this binding and
 * schedules one rebind; because no data is bound, that pass only clears the dirty flag.
 */
package app.module.common.libcommon.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.libcommon.R;

/** Binding of the libcommon_fragment_lottery_red_packet layout: its message, result view and buttons. */
public class LotteryRedPacketBinding extends ViewDataBinding {

    /**
     * Ids take slots 1 to 4, so mapBindings is called with 5.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.message_view, 1);
        viewIdMap.put(R.id.result_view, 2);
        viewIdMap.put(R.id.confirm_button, 3);
        viewIdMap.put(R.id.cancel_button, 4);
    }

    public final TextView messageView;

    public final FrameLayout resultView;

    public final TextView confirmButton;

    public final TextView cancelButton;

    private long dirtyFlags = -1L;

    public LotteryRedPacketBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIdMap));
    }

    private LotteryRedPacketBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        messageView = (TextView) bindings[1];
        // result_view must be a FrameLayout, or a subclass of it, in the layout, or construction
        // throws.
        resultView = (FrameLayout) bindings[2];
        confirmButton = (TextView) bindings[3];
        cancelButton = (TextView) bindings[4];
        root.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @NonNull
    public static LotteryRedPacketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates the layout through the data binding library; with attachToRoot false, root only
        // provides layout parameters.
        return (LotteryRedPacketBinding) ViewDataBinding.inflateInternal(inflater, R.layout.libcommon_fragment_lottery_red_packet, root, attachToRoot, null);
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
            // True from construction until the first pass runs, and again after every later
            // invalidateAll.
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
