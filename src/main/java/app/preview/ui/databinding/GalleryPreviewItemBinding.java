/*
 * Binds one preview page item: a picture and an icon view, each fetched once by id from the root.
 * The layout binds no variables, so rebinding changes only the dirty flag.
 */
package app.preview.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.app.shell.R;

/** Binding of the layout drarerio_item_gallery_preview: the picture and the video mark over it. */
public class GalleryPreviewItemBinding extends ViewDataBinding {

    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // The picture's id, preview_image, fills slot 1 and the icon's, preview_icon, slot 2; the
        // fields are named imageView and iconView instead.
        viewIdMap.put(R.id.preview_image, 1);
        viewIdMap.put(R.id.preview_icon, 2);
    }

    public final ImageView imageView;

    public final View iconView;

    private long dirtyFlags = -1L;

    public GalleryPreviewItemBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: root at 0, picture at 1, icon at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIdMap));
    }

    private GalleryPreviewItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // imageView must be an ImageView in the layout, while iconView accepts any view.
        imageView = (ImageView) bindings[1];
        iconView = (View) bindings[2];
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
        // Nothing is bound, so the pass ends once the flag reads 0.
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
