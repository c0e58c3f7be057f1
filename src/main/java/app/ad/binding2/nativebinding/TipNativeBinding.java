/*
 * Holds the tip native ad layout's icon, title, image and close button as final fields, looked up
 * once when the binding is created from inflate or from the public constructor. Lookup goes
 * through mapBindings with the id table below, whose slot numbers must match the casts in the
 * private constructor. The layout binds no data, so the rest of the class only tracks a dirty flag
 * across invalidateAll and executeBindings.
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

/** Binding of the tip native ad layout: its icon, title, image and close button. */
public class TipNativeBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots start at 1 because slot 0 belongs to the root; the highest, 4, is why the array
        // count is 5.
        sViewsWithIds.put(R.id.ad_icon, 1);
        sViewsWithIds.put(R.id.ad_title, 2);
        sViewsWithIds.put(R.id.ad_image, 3);
        sViewsWithIds.put(R.id.close_button, 4);
    }

    public final ImageView adIcon;
    public final TextView adTitle;
    public final ImageView adImage;
    public final ImageView closeButton;


    private long dirtyFlags = -1L;

    public TipNativeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private TipNativeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.adIcon = (ImageView) bindings[1];
        this.adTitle = (TextView) bindings[2];
        // A missing id leaves its slot null and the field null, rather than failing here.
        this.adImage = (ImageView) bindings[3];
        this.closeButton = (ImageView) bindings[4];

        root.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // requestRebind schedules executeBindings rather than running it at once.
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

    public static TipNativeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (TipNativeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.ad_render_tip_native, root, attachToRoot, null);
    }
}
