/*
 * Binds one recycle bin grid cell: two image views, a FrameLayout container, a check box image and
 * a text view, each found once by id. RecycledItemBinder looks up the SplashCache, container,
 * checkbox and size_text ids itself with findViewById and fills size_text with the days in the
 * bin. Rebinding only sets and clears the dirty flag.
 */
package app.preview.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.app.shell.R;

/** Binding of the layout drarerio_item_recycled: its picture, video mark, check box and days text. */
public class RecycledItemBinding extends ViewDataBinding {

    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Ids take slots 1 to 5 in field order; slot 0 is the root.
        viewIdMap.put(R.id.SplashCache, 1);
        viewIdMap.put(R.id.thumbnail, 2);
        viewIdMap.put(R.id.container, 3);
        viewIdMap.put(R.id.checkbox, 4);
        viewIdMap.put(R.id.size_text, 5);
    }

    /**
     * Named after its id, SplashCache, as it stands.
     */
    public final ImageView SplashCache;

    public final ImageView thumbnail;

    public final FrameLayout container;

    public final ImageView checkbox;

    public final TextView sizeText;

    private long dirtyFlags = -1L;

    public RecycledItemBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root plus five mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewIdMap));
    }

    private RecycledItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        SplashCache = (ImageView) bindings[1];
        thumbnail = (ImageView) bindings[2];
        container = (FrameLayout) bindings[3];
        // checkbox must be an ImageView in the layout, since the cast here and the binder's lookup
        // both use that type.
        checkbox = (ImageView) bindings[4];
        // size_text becomes sizeText; it must be a TextView.
        sizeText = (TextView) bindings[5];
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
