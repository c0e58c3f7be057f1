/*
 * Binds cleanup_fragment_document_clean by finding four views with findViewById, using ids from
 * cn.app.shell.R rather than a mapBindings id table. The two extra button fields are set to the
 * same objects as cleanButton and selectButton, so both names reach one view each. No variables
 * are bound, so executeBindings only clears the dirty flag.
 */
package app.cleanup.binding.databinding;

import android.view.View;
import android.widget.Button;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of the layout cleanup_fragment_document_clean: the tabs, the pages and the delete and share buttons. */
public class BaseLayer extends ViewDataBinding {

    public final TabLayout tabLayout;
    public final ViewPager viewPager;
    public final Button cleanButton;
    public final Button selectButton;
    /** The two buttons under the names of the page's button-state helpers: delete, then share. */
    public final Button primaryButton;
    public final Button secondaryButton;

    private long dirtyFlags = -1L;

    public BaseLayer(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // findViewById returns null when the id is missing from this layout, and the final field
        // keeps that null.
        tabLayout = root.findViewById(cn.app.shell.R.id.tab_layout);
        viewPager = root.findViewById(cn.app.shell.R.id.view_pager);
        cleanButton = root.findViewById(cn.app.shell.R.id.clean_button);
        selectButton = root.findViewById(cn.app.shell.R.id.select_button);
        // Must follow the lookups, since they copy the buttons found above; for example
        // primaryButton == cleanButton holds for every instance.
        primaryButton = cleanButton;
        secondaryButton = selectButton;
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
