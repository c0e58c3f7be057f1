/*
 * Finds the gallery's back button, tab row and pager with findViewById, using the ids of app.R.
 * These views do not come from the array mapBindings returns, which here holds only the root slot.
 * The root's plain tag is then cleared, the root is tagged with this binding and a rebind is
 * requested. Rebinding only clears the dirty flag.
 */
package app.feature.modules.photo.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of the layout photo_activity_gallery: the back button, the tab row and the pager of the gallery. */
public class GalleryBinding extends ViewDataBinding {

    public final ImageView backButton;

    public final TabLayout tabLayout;

    public final ViewPager2 viewPager;

    private long dirtyFlags = -1L;

    public GalleryBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private GalleryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // findViewById returns null when an id is absent from the inflated view tree, so these
        // final fields can hold null.
        backButton = root.findViewById(app.R.id.back_button);
        tabLayout = root.findViewById(app.R.id.tab_layout);
        viewPager = root.findViewById(app.R.id.view_pager);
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
