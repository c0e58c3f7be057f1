/*
 * Finds the cool-down page's seven id-tagged views in one mapBindings tree walk at construction
 * and exposes them as final fields, grouping the title, tool bar and result line into small holder
 * objects. The static id table decides where each view lands in the walk's array, and the private
 * constructor casts each slot to its view type. No variables are bound, so invalidateAll,
 * hasPendingBindings and executeBindings only raise, test and clear a one-bit dirty flag.
 */
package app.main.databinding.binders;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

/** Binding of the layout scenes_fragment_cool_down: the CPU cool-down scene page. */
public class Binder25 extends ViewDataBinding {

    /** The page's title line. */
    public static class TitleLayout {
        public final TextView titleText;

        TitleLayout(TextView titleText) {
            this.titleText = titleText;
        }
    }

    /** The page's tool bar and its back button. */
    public static class ToolbarLayout {
        public final View backButton;
        public final Toolbar toolbar;

        ToolbarLayout(View backButton, Toolbar toolbar) {
            this.backButton = backButton;
            this.toolbar = toolbar;
        }
    }

    /** The line shown once the scene's result is ready. */
    public static class ItemLayout {
        public final View root;
        public final TextView text;

        ItemLayout(View root, TextView text) {
            this.root = root;
            this.text = text;
        }
    }

    /**
     * Maps each view id to its slot in the array that mapBindings returns. The slots run from 1 to
     * 7 and slot 0 is never read here, which is why the array size passed below is 8.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(app.R.id.content_view, 1);
        sViewsWithIds.put(app.R.id.animation_view, 2);
        sViewsWithIds.put(app.R.id.title_text, 3);
        sViewsWithIds.put(app.R.id.back_button, 4);
        sViewsWithIds.put(app.R.id.toolbar, 5);
        sViewsWithIds.put(app.R.id.item_layout, 6);
        sViewsWithIds.put(app.R.id.item_text, 7);
    }

    public final TextView contentView;
    public final LottieAnimationView animationView;
    public final TitleLayout titleLayout;
    public final ToolbarLayout toolbarBinding;
    public final ItemLayout item;

    private long dirtyFlags = -1L;

    public Binder25(DataBindingComponent bindingComponent, View root) {
        // Java requires this(...) to come first, so the tree walk runs as an argument, before any
        // field is assigned. Every slot index in the table must stay below the size argument 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private Binder25(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Each cast requires the layout's view with that id to have that type, or
        // ClassCastException is thrown here. An id absent from the layout leaves its slot null, so
        // the matching field or holder member is null.
        this.contentView = (TextView) bindings[1];
        this.animationView = (LottieAnimationView) bindings[2];
        this.titleLayout = new TitleLayout((TextView) bindings[3]);
        // The back button is kept as a plain View, so any view type is accepted, while slot 5 must
        // hold a Toolbar.
        this.toolbarBinding = new ToolbarLayout((View) bindings[4], (Toolbar) bindings[5]);
        this.item = new ItemLayout((View) bindings[6], (TextView) bindings[7]);
        root.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets the flag and asks the library to schedule executeBindings, which here only clears
        // it.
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
