/*
 * Binds a web page screen: six plain views plus the binding of an included error layout. The
 * public constructor maps the root's tree into an eight-slot array where slot 1 holds the nested
 * binding, and the private constructor stores every slot and then links the nested binding to this
 * one. invalidateAll, hasPendingBindings and executeBindings all pass through to the nested
 * binding, so the two are marked dirty, checked and rebound together.
 */
package app.module.news.databinding.impl;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.news.R;

/** Binding of the news_activity_nd layout: its title bar, progress bar, web view, ad container and error view (an included layout). */
public class ActivityNdBinding extends ViewDataBinding {

    /**
     * Sized to the same eight slots as the bindings array, so each slot can be matched to an
     * included layout.
     */
    private static final IncludedLayouts includes = new IncludedLayouts(8);

    static {
        // Index 0 names the root as the view holding the include; the tag, slot 1 and the layout
        // resource tell mapBindings to build the nested binding there.
        includes.setIncludes(0, new String[]{"news_layout_error"}, new int[]{1}, new int[]{R.layout.news_layout_error});
    }

    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.back_btn, 2);
        viewIdMap.put(R.id.share_btn, 3);
        viewIdMap.put(R.id.title, 4);
        viewIdMap.put(R.id.web_view, 5);
        viewIdMap.put(R.id.container_view, 6);
        viewIdMap.put(R.id.progress_bar, 7);
    }

    public final LayoutNewsErrorBinding networkErrorView;

    public final ImageView backBtn;

    public final ImageView shareBtn;

    public final TextView title;

    public final WebView webView;

    public final FrameLayout containerView;
    public final ProgressBar progressBar;

    private long dirtyFlags = -1L;

    public ActivityNdBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includes, viewIdMap));
    }

    private ActivityNdBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves one local-field observer slot, though onFieldChange returns false for every
        // change.
        super(bindingComponent, root, 1);
        networkErrorView = (LayoutNewsErrorBinding) bindings[1];
        backBtn = (ImageView) bindings[2];
        shareBtn = (ImageView) bindings[3];
        title = (TextView) bindings[4];
        webView = (WebView) bindings[5];
        containerView = (FrameLayout) bindings[6];
        progressBar = (ProgressBar) bindings[7];
        // Links the nested binding to this one, so its rebind requests are routed through this
        // binding.
        setContainedBinding(networkErrorView);
        root.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // Invalidating the nested binding too makes a full refresh reach the error view's bindings
        // as well.
        networkErrorView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // Checked outside this binding's lock, since the nested binding guards its own flags;
        // either one dirty means a pass is needed.
        if (networkErrorView.hasPendingBindings()) {
            return true;
        }
        return false;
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
        // Runs the nested binding's pending work within this same pass instead of on a later
        // frame.
        executeBindingsOn(networkErrorView);
    }
}
