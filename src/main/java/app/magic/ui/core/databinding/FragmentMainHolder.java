/*
 * Binds the main page layout, including two nested layouts: the constructor has mapBindings walk
 * the view tree into a ten-slot array, using sIncludes for the included layouts and sViewsWithIds
 * for views found by id, and then hands the slots, each cast to its type, to
 * MagicFragmentMainBinding. The binding sets no values itself; invalidateAll and executeBindings
 * only move mDirtyFlags between 1 and 0, and hasPendingBindings reads only this binding's own
 * flag.
 */
package app.magic.ui.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import app.camera.databinding.MagicFragmentMainBinding;
import app.camera.databinding.MagicFragmentMainScrollPartBinding;
import app.databinding.mapper.draw.AbstractDrawBinding;
import app.magic.ui.R;

/** Binding of the layout magic_fragment_main. */
public class FragmentMainHolder extends MagicFragmentMainBinding {

    /**
     * Slot 0 is the root, so its include puts the layout_h5_draw_ep binding into slot 3; the view
     * in slot 1 includes magic_fragment_main_scroll_part, whose binding lands in slot 2. The
     * constructor's casts of slots 2 and 3 rely on these numbers.
     */
    public static final IncludedLayouts sIncludes = new IncludedLayouts(10);
    static {
        sIncludes.setIncludes(0,
            new String[] {"layout_h5_draw_ep"},
            new int[] {3},
            new int[] {cn.app.shell.R.layout.layout_h5_draw_ep});
        sIncludes.setIncludes(1,
            new String[] {"magic_fragment_main_scroll_part"},
            new int[] {2},
            new int[] {R.layout.magic_fragment_main_scroll_part});
    }
    /**
     * Maps each view id to a slot from 4 to 9; a view missing from the inflated tree leaves its
     * slot null, and the matching view passed to the base binding is then null.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.container, 4);
        sViewsWithIds.put(R.id.tabLayout, 5);
        sViewsWithIds.put(R.id.viewPager, 6);
        sViewsWithIds.put(R.id.progressBar, 7);
        sViewsWithIds.put(R.id.loadingText, 8);
        sViewsWithIds.put(R.id.scrollTopButton, 9);
    }
    public long mDirtyFlags = -1L;

    public FragmentMainHolder(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private FragmentMainHolder(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count handed to the base binding; the slots below follow the
        // order of the base constructor's parameters, so reordering them breaks the casts.
        super(bindingComponent, root, 2
                , (LinearLayout) bindings[1]
                , (MagicFragmentMainScrollPartBinding) bindings[2]
                , (AbstractDrawBinding) bindings[3]
                , (AppBarLayout) bindings[4]
                , (TabLayout) bindings[5]
                , (ViewPager2) bindings[6]
                , (ProgressBar) bindings[7]
                , (TextView) bindings[8]
                , (ImageView) bindings[9]
        );
        // Clears the header layout's tag once mapBindings has placed the views in their slots.
        this.headerLayout.setTag(null);
        root.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
