/*
 * Binds the home page's four named parts by mapping the root's tree once with mapBindings, which
 * uses the id table to put each found view into a numbered slot. The private constructor then
 * casts the slots into fields. Like the other bindings here it has no expressions, so rebinding
 * only clears the dirty flag.
 */
package app.cleanup.card.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.home.card.R;

/** Binding of the home page (cleanup_fragment_home_vest): its top background and its header, menu and bottom parts. */
public class HomeBinding extends ViewDataBinding {

    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Slots start at 1, and no id maps to 0. For example, the view with id topLayout lands in
        // bindings[2] and becomes the topLayout field.
        viewIdMap.put(R.id.topBackground, 1);
        viewIdMap.put(R.id.topLayout, 2);
        viewIdMap.put(R.id.recyclerContainer, 3);
        viewIdMap.put(R.id.bottomLayout, 4);
    }

    public final View topBackground;

    public final LinearLayout topLayout;

    public final LinearLayout recyclerContainer;

    public final LinearLayout bottomLayout;

    private long dirtyFlags = -1L;

    public HomeBinding(DataBindingComponent bindingComponent, View root) {
        // The array size 5 must exceed the largest slot, 4, or mapBindings would index past its
        // end.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIdMap));
    }

    private HomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        topBackground = (View) bindings[1];
        topLayout = (LinearLayout) bindings[2];
        recyclerContainer = (LinearLayout) bindings[3];
        bottomLayout = (LinearLayout) bindings[4];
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
