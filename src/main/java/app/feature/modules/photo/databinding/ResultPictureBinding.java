/*
 * Looks up the result page's four named views through mapBindings. It passes the title and picture
 * to the PhotoViewBinding constructor, and keeps the back and next buttons only to attach click
 * listeners. The root's plain tag is cleared and the root tagged with this binding before
 * invalidateAll requests a rebind. That rebind only clears the dirty flag.
 */
package app.feature.modules.photo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.ui.binding.PhotoViewBinding;
import app.ui.click.ClickListener;
import com.github.chrisbanes.photoview.PhotoView;
import core.photo.module.picture.R;

/** Binding of the layout photo_activity_result_picture: its title, picture and the two result buttons. */
public class ResultPictureBinding extends PhotoViewBinding {

    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // The numbers are slots in the five-slot array mapBindings returns. Slots 1 and 2 go to
        // the base constructor. Slots 3 and 4 only get ClickListener instances, each built with
        // this binding and the number 1 or 2 respectively.
        viewIdMap.put(R.id.title_view, 1);
        viewIdMap.put(R.id.photo_view, 2);
        viewIdMap.put(R.id.back_button, 3);
        viewIdMap.put(R.id.next_button, 4);
    }

    private long dirtyFlags = -1L;

    public ResultPictureBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIdMap));
    }

    private ResultPictureBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1], (PhotoView) bindings[2]);
        root.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        ((View) bindings[3]).setOnClickListener(new ClickListener(this, 1));
        ((View) bindings[4]).setOnClickListener(new ClickListener(this, 2));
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
