/*
 * Binds the change-background main activity. mapBindings walks the root with sIncludes and
 * sViewsWithIds, filling a five-slot array with the tab layout, the view pager, the empty layout
 * and the binding of an included edit-image layout. These go to the ChangeBgActivityMainBinding
 * constructor, which is told of one local field. invalidateAll sets bit 0x2, and executeBindings
 * clears every flag without touching the views.
 */
package app.databinding.module.changebg.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import app.databinding.changebg.ChangeBgActivityMainBinding;
import app.databinding.changebg.ChangeBgLayoutEditImagePart3Binding;

public class ActivityMainBinder extends ChangeBgActivityMainBinding {

    /**
     * Sized like the bindings array, with one entry per slot.
     */
    public static final IncludedLayouts sIncludes = new IncludedLayouts(5);
    static {
        // Under the view in slot 0, the include named change_bg_layout_edit_image_part3 is
        // inflated as that layout, and its binding lands in slot 4.
        sIncludes.setIncludes(0,
            new String[] {"change_bg_layout_edit_image_part3"},
            new int[] {4},
            new int[] {app.modules.feature.changebg.R.layout.change_bg_layout_edit_image_part3});
    }
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(app.modules.feature.changebg.R.id.tabLayout, 1);
        sViewsWithIds.put(app.modules.feature.changebg.R.id.viewPager, 2);
        sViewsWithIds.put(app.modules.feature.changebg.R.id.emptyLayout, 3);
    }
    public long mDirtyFlags = -1L;

    public ActivityMainBinder(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityMainBinder(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count handed to ViewDataBinding. Slot 4 holds a binding object
        // rather than a view, which is how mapBindings returns an included layout.
        super(bindingComponent, root, 1
                , (TabLayout) bindings[1]
                , (ViewPager2) bindings[2]
                , (LinearLayout) bindings[3]
                , (ChangeBgLayoutEditImagePart3Binding) bindings[4]
        );
        root.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
