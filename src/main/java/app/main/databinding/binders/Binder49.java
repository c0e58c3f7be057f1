/*
 * Builds a binding for a page whose views are grouped into three small holder classes alongside
 * three direct fields. mapBindings fills a nine-slot array from the eight-entry id table, and the
 * private constructor casts slots 1 to 3 into fields and wraps slots 4 to 8 in TipLayout, TitleBar
 * and AppItem. The holders are plain objects with final fields, created once per binding. The
 * binding observes nothing, so executeBindings only clears the dirty flag.
 */
package app.main.databinding.binders;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

/** Binding of the layout scenes_fragment_scenes_anim: the tool scene page. */
public class Binder49 extends ViewDataBinding {

    /** The page's tip line. */
    public static class TipLayout {
        public final TextView tipText;

        /**
         * Package-private, so holders are built inside this package, here from views already
         * located by mapBindings.
         */
        TipLayout(TextView tipText) {
            this.tipText = tipText;
        }
    }

    /** The page's title bar: the status bar's room and the tool bar. */
    public static class TitleBar {
        public final View statusBarView;
        public final Toolbar toolbar;

        TitleBar(View statusBarView, Toolbar toolbar) {
            this.statusBarView = statusBarView;
            this.toolbar = toolbar;
        }
    }

    /** The line shown once the scene's result is ready. */
    public static class AppItem {
        public final View root;
        public final TextView label;

        AppItem(View root, TextView label) {
            this.root = root;
            this.label = label;
        }
    }

    /**
     * Slots 4 to 8 feed the holder groups: 4 goes to TipLayout, 5 and 6 to TitleBar, 7 and 8 to
     * AppItem.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(app.R.id.encoding_text, 1);
        sViewsWithIds.put(app.R.id.lottie_view, 2);
        sViewsWithIds.put(app.R.id.report_container, 3);
        sViewsWithIds.put(app.R.id.tip_text, 4);
        sViewsWithIds.put(app.R.id.status_bar_view, 5);
        sViewsWithIds.put(app.R.id.toolbar, 6);
        sViewsWithIds.put(app.R.id.app_item, 7);
        sViewsWithIds.put(app.R.id.label, 8);
    }

    public final TextView encodingText;
    public final LottieAnimationView lottieView;
    public final View reportContainer;
    public final TipLayout tipLayout;
    public final TitleBar titleBar;
    public final AppItem appItem;

    /**
     * Set to 1 by invalidateAll during construction and back to 0 by executeBindings;
     * hasPendingBindings reads it under the same lock.
     */
    private long dirtyFlags = -1L;

    public Binder49(DataBindingComponent bindingComponent, View root) {
        // Nine slots cover indexes 0 to 8, and 8 is the highest slot in the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private Binder49(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.encodingText = (TextView) bindings[1];
        this.lottieView = (LottieAnimationView) bindings[2];
        this.reportContainer = (View) bindings[3];
        // Each holder receives views that are already cast, so its fields stay fixed for the
        // binding's lifetime.
        this.tipLayout = new TipLayout((TextView) bindings[4]);
        this.titleBar = new TitleBar((View) bindings[5], (Toolbar) bindings[6]);
        this.appItem = new AppItem((View) bindings[7], (TextView) bindings[8]);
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
