/*
 * Gives typed access to the title, image, media container, button and close button of the
 * image-and-button card template, and to the root itself. The public constructor collects the five
 * id-carrying views into a six-slot array. The private constructor casts slots 1 to 5 into the
 * fields, tags the root with this binding and marks it dirty. Having no variables, the binding's
 * rebind only resets the dirty flag.
 */
package app.ad.binding2.nativebinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import lib.adapt.sdk.R;

/** Binding of the card ad template with an image and a button layout: its title, image, media container, button and close button. */
public class CardBtnImageBinding extends ViewDataBinding {
    /**
     * Maps each view id to its slot, and each slot must match the cast for its field. For example,
     * ad_button fills slot 4, which is read as a TextView.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ad_title, 1);
        sViewsWithIds.put(R.id.ad_image, 2);
        sViewsWithIds.put(R.id.media_container, 3);
        sViewsWithIds.put(R.id.ad_button, 4);
        sViewsWithIds.put(R.id.close_button, 5);
    }

    /** The layout's root view, under the name the template holders read. */
    public final View oOoOOOO0;
    public final TextView titleView;
    public final ImageView imageView;
    public final FrameLayout mediaContainer;
    public final TextView buttonView;
    public final ImageView closeButton;

    private long dirtyFlags = -1L;

    public CardBtnImageBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private CardBtnImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.oOoOOOO0 = root;
        this.titleView = (TextView) bindings[1];
        this.imageView = (ImageView) bindings[2];
        this.mediaContainer = (FrameLayout) bindings[3];
        this.buttonView = (TextView) bindings[4];
        this.closeButton = (ImageView) bindings[5];

        // Storing the binding under the dataBinding tag lets DataBindingUtil.getBinding find it
        // from the root view.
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
