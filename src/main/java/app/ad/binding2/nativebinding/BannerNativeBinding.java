/*
 * Holds typed references to the five id-carrying views of ad_render_banner_native, found once when
 * the binding is built. The public constructor maps the views into a six-slot array. The private
 * constructor casts slots 1 to 5 into the fields, tags the root with this binding and marks it
 * dirty. The binding has no variables, so a rebind only clears the dirty flag.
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

/** Binding of the banner native ad layout: its image, close button, title, body and media container. */
public class BannerNativeBinding extends ViewDataBinding {
    /**
     * Maps each view id to its slot in the array built by mapBindings. Every slot must stay below
     * the count of 6 passed in the constructor and must match the cast for that slot in the
     * private constructor.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.bitmap_view, 1);
        sViewsWithIds.put(R.id.close_button, 2);
        sViewsWithIds.put(R.id.title_view, 3);
        sViewsWithIds.put(R.id.body_view, 4);
        sViewsWithIds.put(R.id.media_container, 5);
    }

    public final ImageView bitmapView;
    public final ImageView closeButton;
    public final TextView titleView;
    public final TextView bodyView;
    public final FrameLayout mediaContainer;


    /**
     * A nonzero value means a rebind is pending. It starts with every bit set, and invalidateAll
     * then sets it to 1.
     */
    private long dirtyFlags = -1L;

    public BannerNativeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private BannerNativeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.bitmapView = (ImageView) bindings[1];
        this.closeButton = (ImageView) bindings[2];
        this.titleView = (TextView) bindings[3];
        this.bodyView = (TextView) bindings[4];
        this.mediaContainer = (FrameLayout) bindings[5];

        // The root's plain tag is cleared, and the binding is stored under the dataBinding tag id,
        // where DataBindingUtil.getBinding looks for it.
        root.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // requestRebind schedules executeBindings, which is where the flag drops back to 0.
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
        // No observable field is bound, so a change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    public static BannerNativeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflates ad_render_banner_native and casts the result. The cast fails if the binding
        // produced for that layout is of another class.
        return (BannerNativeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.ad_render_banner_native, root, attachToRoot, null);
    }
}
