/*
 * Gives the mini tile ad template direct handles to its icon, title, body, button and close views,
 * looked up once when the binding is built. The public constructor asks mapBindings to walk the
 * root and put each view whose id appears in sViewsWithIds into the slot paired with it; the
 * private constructor then casts those slots into the final fields. No data is bound, so a rebind
 * only clears the dirty flag.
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

/** Binding of the mini tile ad template layout: its icon, title, body, button and close button. */
public class MiniTileBinding2 extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 0 is kept for the root, so the five ids take slots 1 to 5, the same indexes the
        // private constructor reads.
        sViewsWithIds.put(R.id.ad_icon, 1);
        sViewsWithIds.put(R.id.ad_title, 2);
        sViewsWithIds.put(R.id.ad_body, 3);
        sViewsWithIds.put(R.id.ad_button, 4);
        sViewsWithIds.put(R.id.close_button, 5);
    }

    /** The layout's root view, under the name the template holders read. */
    public final View oOoOOOO0;
    public final ImageView iconView;
    public final TextView titleView;
    public final TextView bodyView;
    public final TextView buttonView;
    public final ImageView closeButton;

    private long dirtyFlags = -1L;

    public MiniTileBinding2(DataBindingComponent bindingComponent, View root) {
        // The array size 6 must exceed the highest slot, 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private MiniTileBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.oOoOOOO0 = root;
        // A cast failure here means the layout gives that id to a view of another class; an id
        // absent from the layout leaves its slot and this field null.
        this.iconView = (ImageView) bindings[1];
        this.titleView = (TextView) bindings[2];
        this.bodyView = (TextView) bindings[3];
        this.buttonView = (TextView) bindings[4];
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
}
