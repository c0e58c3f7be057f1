/*
 * Binds the recycle bin screen: the toolbar wrapped in a small holder, a TabLayout, a ViewPager
 * and the left and right action texts. mapBindings finds the five views by id and the private
 * constructor casts each slot into its field; rebinding only sets and clears the dirty flag.
 */
package app.preview.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.tabs.TabLayout;
import androidx.viewpager.widget.ViewPager;

import cn.app.shell.R;

/** Binding of the layout drarerio_activity_recycled: the recycle bin's toolbar, photo/video tabs, their pager and the restore / delete actions. */
public class RecycledActivityBinding extends ViewDataBinding {

    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // The toolbar id is mapped directly, so the toolbar is found as a plain view in this tree
        // and then wrapped in ToolbarLayout.
        viewIdMap.put(R.id.toolbar, 1);
        viewIdMap.put(R.id.tab_layout, 2);
        viewIdMap.put(R.id.recycled_pager, 3);
        viewIdMap.put(R.id.action_left, 4);
        viewIdMap.put(R.id.action_right, 5);
    }

    /**
     * The toolbar is reached as toolbarLayout.toolbar.
     */
    public final ToolbarLayout toolbarLayout;

    public final TabLayout tabLayout;

    public final ViewPager viewPager;

    public final TextView actionLeft;

    public final TextView actionRight;

    /** The included toolbar layout. */
    public static class ToolbarLayout {
        public final androidx.appcompat.widget.Toolbar toolbar;

        ToolbarLayout(androidx.appcompat.widget.Toolbar toolbar) {
            this.toolbar = toolbar;
        }
    }


    private long dirtyFlags = -1L;

    public RecycledActivityBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root and five mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewIdMap));
    }

    private RecycledActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Slot 1 is cast to an appcompat Toolbar before wrapping; another toolbar class under that
        // id throws ClassCastException here.
        toolbarLayout = new ToolbarLayout((androidx.appcompat.widget.Toolbar) bindings[1]);
        tabLayout = (TabLayout) bindings[2];
        // This is androidx.viewpager's ViewPager, so its adapter must be a PagerAdapter rather
        // than a RecyclerView adapter.
        viewPager = (ViewPager) bindings[3];
        actionLeft = (TextView) bindings[4];
        actionRight = (TextView) bindings[5];
        root.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Marks the binding dirty and schedules its first rebind.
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
