/*
 * Wraps an inflated web page layout, giving typed access to its web view and refresh image and
 * holding a nullable page controller. The public constructor runs mapBindings over the root with
 * viewIdMap, then the private one casts the views it found and registers itself on the root.
 * Setting a controller or invalidating marks bits in dirtyFlags under the object's lock and asks
 * for a rebind. executeBindings later clears the flags, and hasPendingBindings reports whether any
 * bit is still set.
 */
package app.databinding.core.util.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.pipe.sense.web.R;
import app.web2.WebViewController;

/** Binding of the web page: its web view, its refresh button and the page's controller. */
public class WebLayoutBinding extends ViewDataBinding {

    /**
     * Maps each view id to its slot in the array mapBindings returns: the web view goes to slot 1
     * and the refresh image to slot 2.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.webView, 1);
        viewIdMap.put(R.id.refreshButton, 2);
    }

    public final WebView webView;

    public final ImageView refreshButton;

    @Nullable
    protected WebViewController controller;

    /**
     * Every bit is set only until the constructor's invalidateAll replaces the value with 0x2.
     */
    private long dirtyFlags = -1L;

    public WebLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // The array has three slots, one more than the largest index in viewIdMap, so both mapped
        // views fit.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIdMap));
    }

    private WebLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        webView = (WebView) bindings[1];
        refreshButton = (ImageView) bindings[2];
        // mapBindings has already read the root's plain tag, so clearing it loses nothing. The
        // binding is then stored under the data binding key, where lookups from the root view find
        // it.
        root.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    public void bindController(@Nullable WebViewController controller) {
        this.controller = controller;
        synchronized (this) {
            // Bit 0x1 marks the controller as changed. ORing keeps a pending 0x2 from
            // invalidateAll, so the two together give 0x3 until the next executeBindings.
            dirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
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
