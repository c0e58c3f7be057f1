/*
 * Holds typed references to the title, subtitle, image and container of an image-and-text ad
 * template, and binds no expressions. The public constructor lets mapBindings collect those views
 * into a five-slot array, and the private one casts slots 1 to 4 into fields. The only mutable
 * state is the lock-guarded dirty flag, set by invalidateAll and reset when a rebind runs.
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

/** Binding of the news_ad_tmpl_image_text layout: its title, subtitle, image and ad container. */
public class AdTmplImageTextBinding extends ViewDataBinding {

    /**
     * Gives the four view ids slots 1 through 4, leaving slot 0 for the root.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.title, 1);
        viewIdMap.put(R.id.subtitle, 2);
        viewIdMap.put(R.id.image, 3);
        viewIdMap.put(R.id.container, 4);
    }

    public final TextView title;

    public final TextView subtitle;

    public final ImageView image;

    public final FrameLayout container;

    private long dirtyFlags = -1L;

    public AdTmplImageTextBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root plus the four ids in viewIdMap.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIdMap));
    }

    private AdTmplImageTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        title = (TextView) bindings[1];
        subtitle = (TextView) bindings[2];
        image = (ImageView) bindings[3];
        // A cast here throws if the layout uses another view type for that id, and an id missing
        // from the layout leaves the field null.
        container = (FrameLayout) bindings[4];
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
