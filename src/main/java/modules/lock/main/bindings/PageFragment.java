/*
 * Keeps the seven views of an ad card and registers itself on the layout's root so data binding
 * can hand it back later. The static map pairs each view id with a slot index. The public
 * constructor has mapBindings fill an array of that many slots from the root, and the private
 * constructor casts slots 1 to 7 into the public fields. No view is set from data: executeBindings
 * only clears the dirty flag that invalidateAll sets, and hasPendingBindings reads that flag under
 * the same lock.
 */
package modules.lock.main.bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.app.shell.R;

/** Binding of the layout es_content_ad_view: the ad card's icon, title, body, media, image, button and close button. */
public class PageFragment extends ViewDataBinding {
    /**
     * Maps each view id to its slot; indexes run from 1 to 7 and none uses 0, so the array built
     * by mapBindings needs 8 slots.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.es_ad_icon, 1);
        sViewsWithIds.put(R.id.es_ad_title, 2);
        sViewsWithIds.put(R.id.es_ad_body, 3);
        sViewsWithIds.put(R.id.es_ad_media, 4);
        sViewsWithIds.put(R.id.es_ad_image, 5);
        sViewsWithIds.put(R.id.es_ad_button, 6);
        sViewsWithIds.put(R.id.es_ad_close, 7);
    }

    public final ImageView iconView;
    public final TextView titleView;
    public final TextView bodyView;
    public final FrameLayout mediaContainer;
    public final ImageView bitmapView;
    public final TextView buttonView;
    public final ImageView closeButton;

    private long dirtyFlags = -1L;

    public PageFragment(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private PageFragment(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.iconView = (ImageView) bindings[1];
        this.titleView = (TextView) bindings[2];
        this.bodyView = (TextView) bindings[3];
        this.mediaContainer = (FrameLayout) bindings[4];
        this.bitmapView = (ImageView) bindings[5];
        this.buttonView = (TextView) bindings[6];
        this.closeButton = (ImageView) bindings[7];
        root.setTag(null);
        // Storing this object under the library's dataBinding tag is what lets
        // DataBindingUtil.getBinding return it for the root view.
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
