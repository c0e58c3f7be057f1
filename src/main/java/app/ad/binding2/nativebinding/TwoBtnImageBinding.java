/*
 * Gives the image-and-two-buttons ad template direct handles to its title, body, image, media
 * container, both buttons, close button and root. The public constructor lets mapBindings collect
 * the seven views by id into an eight-slot array and the private constructor casts each slot into
 * its final field, so the table and the casts must agree index by index. Like the other template
 * bindings it binds no data and only tracks a dirty flag.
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

/** Binding of the ad template with an image and two buttons layout: its title, body, image, media container, two buttons and close button. */
public class TwoBtnImageBinding extends ViewDataBinding {
    /**
     * second_button takes slot 5 ahead of ad_button at 6; the slot numbers, not the order of views
     * in the layout, decide which cast each view gets.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ad_title, 1);
        sViewsWithIds.put(R.id.ad_body, 2);
        sViewsWithIds.put(R.id.ad_image, 3);
        sViewsWithIds.put(R.id.media_container, 4);
        sViewsWithIds.put(R.id.second_button, 5);
        sViewsWithIds.put(R.id.ad_button, 6);
        sViewsWithIds.put(R.id.close_button, 7);
    }

    /** The layout's root view, under the name the template holders read. */
    public final View oOoOOOO0;
    public final TextView titleView;
    public final TextView bodyView;
    public final ImageView imageView;
    public final FrameLayout mediaContainer;
    public final TextView secondButton;
    public final TextView buttonView;
    public final ImageView closeButton;

    private long dirtyFlags = -1L;

    public TwoBtnImageBinding(DataBindingComponent bindingComponent, View root) {
        // Eight slots: the highest id slot is 7 and slot 0 is left for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private TwoBtnImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.oOoOOOO0 = root;
        this.titleView = (TextView) bindings[1];
        this.bodyView = (TextView) bindings[2];
        this.imageView = (ImageView) bindings[3];
        this.mediaContainer = (FrameLayout) bindings[4];
        // secondButton reads slot 5 and buttonView slot 6, matching the table; swapping either
        // index would hand each field the other button.
        this.secondButton = (TextView) bindings[5];
        this.buttonView = (TextView) bindings[6];
        this.closeButton = (ImageView) bindings[7];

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
