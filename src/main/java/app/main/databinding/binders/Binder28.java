/*
 * Finds the junk clean page's nine id-tagged views in one mapBindings tree walk at construction
 * and exposes them as final fields, with the tip line, the empty-result line and the tool bar
 * wrapped in holder objects. The private constructor reads the walk's array slot by slot and casts
 * each entry to its view type. No variables are bound, so invalidateAll, hasPendingBindings and
 * executeBindings only raise, test and clear a one-bit dirty flag.
 */
package app.main.databinding.binders;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

/** Binding of the layout scenes_fragment_junk: the one-key junk clean scene page. */
public class Binder28 extends ViewDataBinding {

    /** The page's tip line. */
    public static class TipLayout {
        public final TextView titleText;

        TipLayout(TextView titleText) {
            this.titleText = titleText;
        }
    }

    /** The line shown once the scene's result is ready. */
    public static class EmptyLayout {
        public final View emptyView;
        public final TextView emptyText;

        EmptyLayout(View emptyView, TextView emptyText) {
            this.emptyView = emptyView;
            this.emptyText = emptyText;
        }
    }

    /** The page's tool bar over its bar background. */
    public static class ToolbarLayout {
        public final View appItem;
        public final Toolbar toolbar;

        ToolbarLayout(View appItem, Toolbar toolbar) {
            this.appItem = appItem;
            this.toolbar = toolbar;
        }
    }

    /**
     * Maps each view id to its slot for mapBindings. The slots run from 1 to 9, so the array size
     * passed below is 10 and slot 0 goes unread.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(app.R.id.size_text, 1);
        sViewsWithIds.put(app.R.id.unit_text, 2);
        sViewsWithIds.put(app.R.id.content_view, 3);
        sViewsWithIds.put(app.R.id.animation_view, 4);
        sViewsWithIds.put(app.R.id.title_text, 5);
        sViewsWithIds.put(app.R.id.empty_view, 6);
        sViewsWithIds.put(app.R.id.empty_text, 7);
        sViewsWithIds.put(app.R.id.bar_layout, 8);
        sViewsWithIds.put(app.R.id.toolbar, 9);
    }

    public final TextView sizeText;
    public final TextView unitText;
    public final View contentView;
    public final LottieAnimationView animationView;
    public final TipLayout appItem;
    public final EmptyLayout emptyState;
    public final ToolbarLayout toolbarInclude;

    /**
     * With every bit set, the binding counts as pending until the first executeBindings clears the
     * flag.
     */
    private long dirtyFlags = -1L;

    public Binder28(DataBindingComponent bindingComponent, View root) {
        // Example: toolbar sits at slot 9, the highest, so the size must be at least 10. Adding a
        // tenth id at slot 10 would mean passing 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private Binder28(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.sizeText = (TextView) bindings[1];
        this.unitText = (TextView) bindings[2];
        // content_view is taken as a plain View, so any view type is accepted. The neighbouring
        // slots require a TextView and a LottieAnimationView and throw ClassCastException if the
        // layout holds another type.
        this.contentView = (View) bindings[3];
        this.animationView = (LottieAnimationView) bindings[4];
        // The holders are built from the same array, so an id missing from the layout reaches its
        // holder as a null member rather than as a failure.
        this.appItem = new TipLayout((TextView) bindings[5]);
        this.emptyState = new EmptyLayout((View) bindings[6], (TextView) bindings[7]);
        this.toolbarInclude = new ToolbarLayout((View) bindings[8], (Toolbar) bindings[9]);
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
