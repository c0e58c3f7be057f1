/*
 * Binds a layout holding a view pager and a tab layout, with no variables to bind. The constructor
 * finds both views through sViewsWithIds and mapBindings, hands them to MainBinding, tags the root
 * with this binding and marks it dirty; executeBindings then only clears the flag.
 */
package app.main.mapper.layouts;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;
import androidx.viewpager.widget.ViewPager;

import com.app.main.binding.MainBinding;
import com.google.android.material.tabs.TabLayout;

public class XyBinding extends MainBinding {

    /**
     * The constructor reads the pager back from slot 1 and the tab layout from slot 2 of the array
     * that mapBindings fills from this table.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(cn.piandroidevt.rfctsaio.R.id.view_pager, 1);
        sViewsWithIds.put(cn.piandroidevt.rfctsaio.R.id.tab_layout, 2);
    }
    /**
     * A nonzero value means a rebind is pending, so hasPendingBindings is true from creation until
     * executeBindings clears it.
     */
    public long mDirtyFlags = -1L;

    public XyBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private XyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TabLayout) bindings[2]
                , (ViewPager) bindings[1]
        );
        root.setTag(null);
        root.setTag(R.id.dataBinding, this);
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
