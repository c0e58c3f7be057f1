/*
 * Finds the embedded page's Toolbar and its FrameLayout container once and registers itself on the
 * root as that view's binding. It is built either through the public constructor on an existing
 * root or through inflate. No data is bound: invalidateAll raises a flag and schedules a rebind,
 * executeBindings only lowers it, and hasPendingBindings reports it.
 */
package app.databinding.core.util.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.pipe.sense.web.R;

/** Binding of the embedded web page: its toolbar and the container of the page. */
public class WebEmbedBinding extends ViewDataBinding {

    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.toolbar, 1);
        // The container's id, AppItemViewHolder, is used as it stands for both the slot key and
        // the field name.
        viewIdMap.put(R.id.AppItemViewHolder, 2);
    }

    public final Toolbar toolbar;

    public final FrameLayout AppItemViewHolder;

    /**
     * Every bit is set at first, so a pending rebind shows before the constructor's invalidateAll
     * narrows the flags to 1.
     */
    private long dirtyFlags = -1L;

    public WebEmbedBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIdMap));
    }

    private WebEmbedBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        toolbar = (Toolbar) bindings[1];
        AppItemViewHolder = (FrameLayout) bindings[2];
        root.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    public static WebEmbedBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // inflateInternal inflates pi__layout_web_embed with no component. The cast throws
        // ClassCastException unless the binding made for that layout is a WebEmbedBinding.
        return (WebEmbedBinding) inflateInternal(inflater, R.layout.pi__layout_web_embed, root, attachToRoot, null);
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
