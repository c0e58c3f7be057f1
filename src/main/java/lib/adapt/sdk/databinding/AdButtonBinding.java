/*
 * Binds a native ad layout: seven child views are found by id once and kept as public fields; with
 * no variables or observed fields, a rebind only clears the dirty flag.
 */
package lib.adapt.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import lib.adapt.sdk.R;

/** Binding of the full native ad layout: media, icon, title, body, picture, button animation and close button. */
public class AdButtonBinding extends ViewDataBinding {

    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Each id maps to the bindings-array index where mapBindings puts that view; the private
        // constructor reads back indices 1 to 7.
        viewIdMap.put(R.id.mediaContainer, 1);
        viewIdMap.put(R.id.icon, 2);
        viewIdMap.put(R.id.title, 3);
        viewIdMap.put(R.id.body, 4);
        viewIdMap.put(R.id.bitmap, 5);
        viewIdMap.put(R.id.lottie, 6);
        viewIdMap.put(R.id.closeButton, 7);
    }

    public final FrameLayout mediaContainer;

    public final ImageView icon;

    public final TextView title;

    public final TextView body;

    public final ImageView bitmap;

    public final LottieAnimationView lottie;

    public final ImageView closeButton;

    /**
     * Starts with all bits set; invalidateAll sets it to 1 and executeBindings sets it to 0.
     */
    private long dirtyFlags = -1L;

    public AdButtonBinding(DataBindingComponent bindingComponent, View root) {
        // 8 is the bindings array's length, one past the highest index used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, viewIdMap));
    }

    private AdButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 is the number of observed local fields.
        super(bindingComponent, root, 0);
        mediaContainer = (FrameLayout) bindings[1];
        icon = (ImageView) bindings[2];
        title = (TextView) bindings[3];
        body = (TextView) bindings[4];
        bitmap = (ImageView) bindings[5];
        lottie = (LottieAnimationView) bindings[6];
        closeButton = (ImageView) bindings[7];
        root.setTag(null);
        // Stores this binding under the data binding tag id, where DataBindingUtil.getBinding
        // finds a view's binding.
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
            // True from invalidateAll until executeBindings next runs.
            return dirtyFlags != 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
