/*
 * Exposes the five views of the news feed native ad layout as final fields, found in one pass over
 * the view tree when the binding is built. Callers get an instance from inflate or from the public
 * constructor on an already inflated root; both routes go through mapBindings with the id-to-slot
 * table below. Beyond the lookup the binding carries only a dirty flag, because the layout binds
 * no expressions.
 */
package app.ad.binding2.nativebinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import lib.adapt.sdk.R;

/** Binding of the native ad of the news feed layout: its title, body, image, media container and close button. */
public class NewsNativeBinding extends ViewDataBinding {
    /**
     * Maps each view id to its slot in the array mapBindings returns; slot 0 stays for the root,
     * so the ids run 1 to 5.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ad_title, 1);
        sViewsWithIds.put(R.id.ad_body, 2);
        sViewsWithIds.put(R.id.ad_image, 3);
        sViewsWithIds.put(R.id.media_container, 4);
        sViewsWithIds.put(R.id.close_button, 5);
    }

    public final TextView adTitle;
    public final TextView adBody;
    public final ImageView adImage;
    public final FrameLayout mediaContainer;
    public final ImageView closeButton;


    private long dirtyFlags = -1L;

    public NewsNativeBinding(DataBindingComponent bindingComponent, View root) {
        // Size 6 is the highest slot plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private NewsNativeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.adTitle = (TextView) bindings[1];
        this.adBody = (TextView) bindings[2];
        this.adImage = (ImageView) bindings[3];
        this.mediaContainer = (FrameLayout) bindings[4];
        this.closeButton = (ImageView) bindings[5];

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

    /**
     * Inflates ad_render_news_native through the data binding library; the cast holds only when
     * the library maps that layout to this class, and throws ClassCastException otherwise.
     */
    public static NewsNativeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (NewsNativeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.ad_render_news_native, root, attachToRoot, null);
    }
}
