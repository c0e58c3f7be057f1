/*
 * Binds the recycle bin's confirm dialog: title and description texts, two message groups with
 * their texts, a content group and a FrameLayout container, cancel and delete buttons and a close
 * view. inflate passes the layout to the data binding library and casts the result to this class;
 * the fields are filled once from the slot array and stay fixed, while rebinding only moves the
 * dirty flag.
 */
package app.preview.ui.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.app.shell.R;

/**
 * Binding of the layout drarerio_dialog_recycled_confirm: the title, description, the two message groups (one is
 * shown per variant), the ad slot and its content group, the close mark and the cancel / delete buttons.
 */
public class RecycledConfirmDialogBinding extends ViewDataBinding {

    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Eleven ids take slots 1 to 11 in field order, with slot 0 the root.
        viewIdMap.put(R.id.title_text, 1);
        viewIdMap.put(R.id.desc_text, 2);
        // The ids layout and alt_layout hold the two message groups, whose texts sit in slots 4
        // and 6.
        viewIdMap.put(R.id.layout, 3);
        viewIdMap.put(R.id.message_text, 4);
        viewIdMap.put(R.id.alt_layout, 5);
        viewIdMap.put(R.id.alt_message_text, 6);
        viewIdMap.put(R.id.content, 7);
        // The container id gives the FrameLayout in slot 8; content in slot 7 is typed only as
        // View.
        viewIdMap.put(R.id.container, 8);
        viewIdMap.put(R.id.cancel_button, 9);
        viewIdMap.put(R.id.delete_button, 10);
        viewIdMap.put(R.id.close_button, 11);
    }

    public final TextView titleText;

    public final TextView descText;

    public final View layout;

    public final TextView messageText;

    public final View altLayout;

    public final TextView altMessageText;

    public final View content;

    public final FrameLayout container;

    public final TextView cancelButton;

    public final TextView deleteButton;

    public final View closeButton;

    private long dirtyFlags = -1L;

    public static RecycledConfirmDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated view is added to root at once.
        return (RecycledConfirmDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.drarerio_dialog_recycled_confirm, root, attachToRoot, null);
    }

    public RecycledConfirmDialogBinding(DataBindingComponent bindingComponent, View root) {
        // Twelve slots: one more than the highest index, 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, viewIdMap));
    }

    private RecycledConfirmDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        titleText = (TextView) bindings[1];
        descText = (TextView) bindings[2];
        layout = (View) bindings[3];
        messageText = (TextView) bindings[4];
        altLayout = (View) bindings[5];
        altMessageText = (TextView) bindings[6];
        content = (View) bindings[7];
        // container must be a FrameLayout and the six text fields TextViews; the groups, content
        // and close view may be any view.
        container = (FrameLayout) bindings[8];
        cancelButton = (TextView) bindings[9];
        deleteButton = (TextView) bindings[10];
        closeButton = (View) bindings[11];
        root.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Marks the binding dirty so hasPendingBindings is true until the first executeBindings.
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
