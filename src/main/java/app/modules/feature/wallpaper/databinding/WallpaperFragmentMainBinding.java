/*
 * Data binding for the main wallpaper page. It covers a tab strip in a horizontal scroller, a
 * content container with a ViewPager2, a progress bar with loading text, and a no-network layout.
 * An included network-error layout comes with its own binding. The constructor locates all of
 * these through mapBindings and hands them to PagerBinding. No expressions are bound, so the flag
 * methods only note a requested rebind.
 */
package app.modules.feature.wallpaper.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import app.wallpaper.databinding.binding.NetworkErrorBinding;
import app.wallpaper.databinding.binding.PagerBinding;

public class WallpaperFragmentMainBinding extends PagerBinding {

    /**
     * Nine slots: the root, seven views by id and the included layout's binding.
     */
    public static final IncludedLayouts sIncludes = new IncludedLayouts(9);
    static {
        // The include is declared on slot 0, the root; the included wallpaper_layout_network_error
        // gets its own binding object, stored at slot 8.
        sIncludes.setIncludes(0,
            new String[] {"wallpaper_layout_network_error"},
            new int[] {8},
            new int[] {app.wallpaper.databinding.R.layout.wallpaper_layout_network_error});
    }
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(app.wallpaper.databinding.R.id.tabScrollView, 1);
        sViewsWithIds.put(app.wallpaper.databinding.R.id.tabLayout, 2);
        sViewsWithIds.put(app.wallpaper.databinding.R.id.contentContainer, 3);
        sViewsWithIds.put(app.wallpaper.databinding.R.id.viewPager, 4);
        sViewsWithIds.put(app.wallpaper.databinding.R.id.progressBar, 5);
        sViewsWithIds.put(app.wallpaper.databinding.R.id.loadingText, 6);
        sViewsWithIds.put(app.wallpaper.databinding.R.id.noNetworkLayout, 7);
    }
    public long mDirtyFlags = -1L;

    public WallpaperFragmentMainBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private WallpaperFragmentMainBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes a local field count of 1, where the other bindings here pass 0; the included
        // layout's binding goes in the last argument.
        super(bindingComponent, root, 1
                , (HorizontalScrollView) bindings[1]
                , (TabLayout) bindings[2]
                , (FrameLayout) bindings[3]
                , (ViewPager2) bindings[4]
                , (ProgressBar) bindings[5]
                , (TextView) bindings[6]
                , (LinearLayout) bindings[7]
                , (NetworkErrorBinding) bindings[8]
        );
        root.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 1 (0x2), where the other bindings here set bit 0; either way any
                // nonzero value means a rebind is pending.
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
            // Clears every bit; no view is updated here.
            mDirtyFlags = 0;
        }
    }
}
