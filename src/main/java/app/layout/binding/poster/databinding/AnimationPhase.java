/*
 * Binds the search result layout, which has no variables. Its static table maps three view ids to
 * slots, and the constructor casts those slots into the parent's views and then tags the root.
 * invalidateAll and executeBindings only set and clear a dirty flag.
 */
package app.layout.binding.poster.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;

import app.quavilor.databinding.SearchResultBinding;

public class AnimationPhase extends SearchResultBinding {

    /**
     * Maps each view id to its slot in the bindings array; slot 0 is left for the root, which is
     * why mapBindings is asked for four slots.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(app.layout.binding.R.id.toolbar, 1);
        sViewsWithIds.put(app.layout.binding.R.id.reloadView, 2);
        sViewsWithIds.put(app.layout.binding.R.id.webView, 3);
    }
    /**
     * All bits are set until the constructor's invalidateAll sets it to one; zero means no binding
     * is pending.
     */
    public long mDirtyFlags = -1L;

    public AnimationPhase(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private AnimationPhase(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (Toolbar) bindings[1]
                , (TextView) bindings[2]
                , (WebView) bindings[3]
        );
        // Clears any tag from the layout, then tags the root with this binding so the binding can
        // be found from its view.
        root.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings, which here only clears the flag because there are no
        // variables to bind.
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
        // No observable field is bound, so no change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
