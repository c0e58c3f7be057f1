/*
 * Binds an album cell's five views by id: a placeholder, an image container with its cover
 * picture, a title text and a prefix icon. Built through inflate or the public constructor, it
 * fills its fields once from the slot array and keeps them for the binding's life; rebinding only
 * toggles the dirty flag.
 */
package app.preview.ui.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.app.shell.R;

/** Binding of the layout drarerio_item_bucket: an album cell (placeholder, cover, title, storage mark). */
public class BucketItemBinding extends ViewDataBinding {

    /**
     * Ids map to slots 1 to 5 in the order the fields are filled; slot 0 is the root.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.placeholder_view, 1);
        viewIdMap.put(R.id.image_container, 2);
        viewIdMap.put(R.id.cover_image, 3);
        viewIdMap.put(R.id.title_text, 4);
        viewIdMap.put(R.id.prefix_icon, 5);
    }

    public final View placeholderView;

    public final View imageContainer;

    public final ImageView coverImage;

    public final TextView titleText;

    public final View prefixIcon;

    private long dirtyFlags = -1L;

    public static BucketItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (BucketItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.drarerio_item_bucket, root, attachToRoot, null);
    }

    public BucketItemBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root plus the five mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewIdMap));
    }

    private BucketItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        placeholderView = (View) bindings[1];
        imageContainer = (View) bindings[2];
        // coverImage must be an ImageView in the layout and titleText a TextView; placeholderView,
        // imageContainer and prefixIcon are typed only as View, so any view kind fits them.
        coverImage = (ImageView) bindings[3];
        titleText = (TextView) bindings[4];
        prefixIcon = (View) bindings[5];
        root.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting 1 before requestRebind keeps hasPendingBindings true until executeBindings
            // runs.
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
        // With nothing to copy into views, a pending rebind only clears the flag.
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
