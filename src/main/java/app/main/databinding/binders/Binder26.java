/*
 * Binds the envelope test page by looking its views up with findViewById on the root instead of an
 * id table. Three included sub-layouts are wrapped in holders, and each holder looks up its own
 * children inside the subtree it is given, so an id such as toolbar only has to be unique under
 * that include. No variables are bound, so the dirty flag only records that a rebind is pending.
 */
package app.main.databinding.binders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of the layout scenes_fragment_envelope_test: the envelope test page. */
public class Binder26 extends ViewDataBinding {

    /** The page's header: title and subtitle. */
    public static final class Header {
        public final TextView tvTitle;
        public final TextView tvSubtitle;

        /**
         * The root must be non-null: if layout_header is missing, null is passed in and the first
         * lookup throws NullPointerException.
         */
        Header(View root) {
            tvTitle = root.findViewById(app.R.id.tv_title);
            tvSubtitle = root.findViewById(app.R.id.tv_subtitle);
        }
    }

    /** The page's bar: its background and toolbar. */
    public static final class Bar {
        public final View appBar;
        public final Toolbar toolbar;

        Bar(View root) {
            appBar = root.findViewById(app.R.id.app_bar);
            toolbar = root.findViewById(app.R.id.toolbar);
        }
    }

    /** The error banner: its root and text. */
    public static final class Banner {
        public final View root;
        public final TextView text;

        /**
         * Unlike the other holders, this one keeps the subtree root itself in a field as well as
         * the child it looks up.
         */
        Banner(View root) {
            this.root = root;
            text = root.findViewById(app.R.id.text);
        }
    }

    public final ImageView ivRotate;
    public final RecyclerView recyclerView;
    public final TextView tvProgress;
    public final TextView tvTip;
    public final Header layoutHeader;
    public final Bar layoutToolbar;
    public final Banner banner;

    private long dirtyFlags = -1L;

    public Binder26(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // findViewById returns null when the id is absent, so a missing view leaves its field null
        // rather than failing here.
        this.ivRotate = root.findViewById(app.R.id.iv_rotate);
        this.recyclerView = root.findViewById(app.R.id.recycler_view);
        this.tvProgress = root.findViewById(app.R.id.tv_progress);
        this.tvTip = root.findViewById(app.R.id.tv_tip);
        // Each holder gets the include's root rather than the page root, which keeps its lookups
        // inside that include.
        this.layoutHeader = new Header(root.findViewById(app.R.id.layout_header));
        this.layoutToolbar = new Bar(root.findViewById(app.R.id.layout_toolbar));
        this.banner = new Banner(root.findViewById(app.R.id.banner));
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
        // No variables or observable fields are registered (the count passed to super is 0), so
        // there is never a change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
