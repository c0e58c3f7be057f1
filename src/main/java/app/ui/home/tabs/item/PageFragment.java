/*
 * Binding for the home tab layout, which binds no variables. Construction maps the tagged views
 * once and passes them to ImageLayer, which keeps only the root. It then marks the binding dirty,
 * so the framework schedules a bind that only clears the flag.
 */
package app.ui.home.tabs.item;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import app.ui.home.tabs.R;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public class PageFragment extends ImageLayer {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 0 of the mapped array is the root, so the two id views take slots 1 and 2 and
        // mapBindings is asked for 3 slots.
        sViewsWithIds.put(R.id.pager, 1);
        sViewsWithIds.put(R.id.bottom_tab, 2);
    }
    public long mDirtyFlags = -1L;

    public PageFragment(DataBindingComponent bindingComponent, View root) {
        // The tagged views are looked up once and handed to the constructor below
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private PageFragment(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (BottomNavigationView) bindings[2]
                , (ConstraintLayout) bindings[0]
                , (ViewPager) bindings[1]
        );
        this.rootLayout.setTag(null);
        // Storing this under the dataBinding id lets the framework return this binding for the
        // root view later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the local field count is 0, so no change ever
        // triggers a rebind.
        return false;
    }

}
