/*
 * Binds cleanup_fragment_video_clean by looking up four views with findViewById and ids from
 * cn.app.shell.R, without an id table. actionButton and secondActionButton hold the same Button
 * objects as cleanButton and imageCleanButton, so either name reaches the same view. Nothing is
 * bound to variables, so executeBindings only resets the dirty flag.
 */
package app.cleanup.binding.databinding;

import android.view.View;
import android.widget.Button;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of the layout cleanup_fragment_video_clean: the tabs, the pages, the delete and the save-to-gallery buttons. */
public class ExpressAdManager extends ViewDataBinding {

    public final TabLayout tabLayout;
    public final ViewPager viewPager;
    public final Button cleanButton;
    public final Button imageCleanButton;
    /** The two buttons under the names of the page's button-state observer: delete, then save. */
    public final Button actionButton;
    public final Button secondActionButton;

    private long dirtyFlags = -1L;

    public ExpressAdManager(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // A missing id gives null from findViewById, and the final field stays null for the life
        // of the binding.
        tabLayout = root.findViewById(cn.app.shell.R.id.tab_layout);
        viewPager = root.findViewById(cn.app.shell.R.id.view_pager);
        cleanButton = root.findViewById(cn.app.shell.R.id.clean_button);
        imageCleanButton = root.findViewById(cn.app.shell.R.id.image_clean_button);
        // Copies must come after the lookups; here actionButton == cleanButton and
        // secondActionButton == imageCleanButton for every instance.
        actionButton = cleanButton;
        secondActionButton = imageCleanButton;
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
