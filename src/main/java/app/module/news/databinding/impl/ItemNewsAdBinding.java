/*
 * Binds the news list's native ad item, exposing eight views: title, icon, label, body, image, an
 * action frame, an action button and a click frame. mapBindings fills nine slots, the root plus
 * the eight ids in slots 1 to 8, and the constructor casts each into its public field before
 * storing itself on the root and scheduling a rebind. Because there are no variables, filling
 * these views is left to code that holds the binding.
 */
package app.module.news.databinding.impl;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.news.R;

/** Binding of the news_item_news_ad layout: the views of the native ad. */
public class ItemNewsAdBinding extends ViewDataBinding {

    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Adding a view needs a new slot here, a matching cast in the constructor and a higher
        // count than the 9 passed to mapBindings.
        viewIdMap.put(R.id.title_view, 1);
        viewIdMap.put(R.id.icon_view, 2);
        viewIdMap.put(R.id.label_view, 3);
        viewIdMap.put(R.id.body_view, 4);
        viewIdMap.put(R.id.image_view, 5);
        viewIdMap.put(R.id.action_view, 6);
        viewIdMap.put(R.id.action_button, 7);
        viewIdMap.put(R.id.click_view, 8);
    }

    public final TextView titleView;

    public final ImageView iconView;

    public final TextView labelView;

    public final TextView bodyView;

    public final ImageView imageView;

    public final FrameLayout actionView;

    public final TextView actionButton;

    public final FrameLayout clickView;

    private long dirtyFlags = -1L;

    public ItemNewsAdBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, viewIdMap));
    }

    private ItemNewsAdBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        titleView = (TextView) bindings[1];
        iconView = (ImageView) bindings[2];
        labelView = (TextView) bindings[3];
        bodyView = (TextView) bindings[4];
        imageView = (ImageView) bindings[5];
        // actionView and clickView are FrameLayouts while actionButton is a TextView; each cast
        // has to match the type the layout declares.
        actionView = (FrameLayout) bindings[6];
        actionButton = (TextView) bindings[7];
        clickView = (FrameLayout) bindings[8];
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
            // Stays true from construction until the first executeBindings resets the flag.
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
