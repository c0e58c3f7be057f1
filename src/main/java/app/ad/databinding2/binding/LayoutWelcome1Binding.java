/*
 * Binds a ClickableTextBuilder view model to the dialog's title and content texts, and exposes its
 * list and two buttons to callers. inflate builds it from its layout, and mapBindings puts the
 * five views in slots 1 to 5 by viewIdMap. setViewModel sets the dirty bit and requests a rebind,
 * at which executeBindings copies the current values of the primary and secondary events. The
 * values are read once per rebind, so a later change reaches the views only after another
 * setViewModel or invalidateAll.
 */
package app.ad.databinding2.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.links.ClickableTextBuilder;
import cn.app.shell.R;

/** Binding of the privacy dialog: title and text from its view model, the permission list, two buttons. */
public class LayoutWelcome1Binding extends ViewDataBinding {

    /**
     * Slots 1 to 5 in the order the private constructor casts them; the buttons are TextViews,
     * cast as such.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.titleText, 1);
        viewIdMap.put(R.id.contentText, 2);
        viewIdMap.put(R.id.recyclerView, 3);
        viewIdMap.put(R.id.agreeButton, 4);
        viewIdMap.put(R.id.cancelButton, 5);
    }

    public final TextView titleText;

    public final TextView contentText;

    public final RecyclerView recyclerView;

    public final TextView agreeButton;

    public final TextView cancelButton;

    /**
     * Read only at rebind time; no listener is registered on its events, as onFieldChange always
     * returns false.
     */
    private ClickableTextBuilder viewModel;

    private long dirtyFlags = -1L;

    public LayoutWelcome1Binding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewIdMap));
    }

    private LayoutWelcome1Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        titleText = (TextView) bindings[1];
        contentText = (TextView) bindings[2];
        recyclerView = (RecyclerView) bindings[3];
        agreeButton = (TextView) bindings[4];
        cancelButton = (TextView) bindings[5];
        root.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * The returned binding has no view model until setViewModel is called, so the first rebind
     * leaves both texts as the layout set them.
     */
    public static LayoutWelcome1Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (LayoutWelcome1Binding) inflateInternal(inflater, R.layout.open__layout_welcome1, root, attachToRoot, null);
    }

    public ClickableTextBuilder getViewModel() {
        return viewModel;
    }

    public void setViewModel(ClickableTextBuilder viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        requestRebind();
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
        // A null view model skips both writes, keeping the texts from the layout or the last bind.
        if (viewModel != null) {
            // Title comes from the primary event's value and content from the secondary event's
            // value.
            titleText.setText(viewModel.getPrimaryEvent().getValue());
            contentText.setText(viewModel.getSecondaryEvent().getValue());
        }
    }
}
