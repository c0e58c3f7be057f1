/*
 * Maps six views of its layout into final fields and binds no variables, so a rebind only clears
 * the dirty flag. Views come either from inflate, which goes through the library's inflation with
 * this layout id, or from the public constructor given an existing root. Both paths reach the
 * private constructor, which casts each slot of the mapped array to its field's type.
 */
package app.databinding.module.changebg.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.viewpager2.widget.ViewPager2;

import app.databinding.changebg.LayoutIds;

/** Binding of the layout change_bg_fragment_model_show: the template carousel, its title, tip and "use" button. */
public class FragmentModelShowBinder extends ViewDataBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        // Each id maps to the bindings slot the private constructor reads; a view of another type
        // at that slot makes the cast there throw ClassCastException.
        sViewsWithIds.put(app.modules.feature.changebg.R.id.close_button, 1);
        sViewsWithIds.put(app.modules.feature.changebg.R.id.title_text, 2);
        sViewsWithIds.put(app.modules.feature.changebg.R.id.current_item, 3);
        sViewsWithIds.put(app.modules.feature.changebg.R.id.tip_image, 4);
        sViewsWithIds.put(app.modules.feature.changebg.R.id.tip_text, 5);
        sViewsWithIds.put(app.modules.feature.changebg.R.id.use_button, 6);
    }

    public final ImageView closeButton;

    public final TextView titleText;

    public final ViewPager2 currentItem;

    public final ImageView tipImage;

    public final TextView tipText;

    public final TextView useButton;

    public static FragmentModelShowBinder inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (FragmentModelShowBinder) ViewDataBinding.inflateInternal(inflater, LayoutIds.change_bg_fragment_model_show, root, attachToRoot, null);
    }

    public FragmentModelShowBinder(DataBindingComponent bindingComponent, View root) {
        // Seven slots, indexed 0 to 6, of which only 1 to 6 are read, each filled by the id mapped
        // to it in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private FragmentModelShowBinder(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        closeButton = (ImageView) bindings[1];
        titleText = (TextView) bindings[2];
        currentItem = (ViewPager2) bindings[3];
        tipImage = (ImageView) bindings[4];
        tipText = (TextView) bindings[5];
        useButton = (TextView) bindings[6];
        root.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One dirty bit is enough because no variables exist; requestRebind schedules
                // executeBindings, which clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
