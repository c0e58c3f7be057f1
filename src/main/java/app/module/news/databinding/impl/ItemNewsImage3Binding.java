/*
 * Binds the three-image news item: a title, a subtitle, a LinearLayout holding the images and the
 * three ImageViews themselves. mapBindings gets seven slots and the id table; the constructor
 * casts slots 1 to 6 into fields, stores itself on the root and invalidates. With no variables, a
 * rebind just sets the dirty flag back to 0.
 */
package app.module.news.databinding.impl;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.news.R;

/** Binding of the news_item_news_image3 layout: its title, subtitle and three images. */
public class ItemNewsImage3Binding extends ViewDataBinding {

    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.title_view, 1);
        viewIdMap.put(R.id.subtitle_view, 2);
        viewIdMap.put(R.id.images_container, 3);
        // Each image is mapped by its own id, so code can reach it without going through
        // imagesContainer.
        viewIdMap.put(R.id.image1, 4);
        viewIdMap.put(R.id.image2, 5);
        viewIdMap.put(R.id.image3, 6);
    }

    public final TextView titleView;

    public final TextView subtitleView;

    public final LinearLayout imagesContainer;

    public final ImageView image1;

    public final ImageView image2;

    public final ImageView image3;

    private long dirtyFlags = -1L;

    public ItemNewsImage3Binding(DataBindingComponent bindingComponent, View root) {
        // Seven is the root's slot 0 plus the six ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, viewIdMap));
    }

    private ItemNewsImage3Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        titleView = (TextView) bindings[1];
        subtitleView = (TextView) bindings[2];
        imagesContainer = (LinearLayout) bindings[3];
        image1 = (ImageView) bindings[4];
        image2 = (ImageView) bindings[5];
        image3 = (ImageView) bindings[6];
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
            // Read under the same lock that invalidateAll and executeBindings use to write the
            // flag.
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
