/*
 * Holds the picture list of its layout, found with findViewById under the recycler_view id of
 * app.R; mapBindings returns only the root slot. The static inflate builds the layout and this
 * binding in one step. Construction clears the root's plain tag, tags the root with this binding
 * and requests a rebind that only clears the dirty flag.
 */
package app.feature.modules.photo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of the layout photo_fragment_model_picture: the list of pictures. */
public class ModelPictureBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;

    private long dirtyFlags = -1L;

    public ModelPictureBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private ModelPictureBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        recyclerView = root.findViewById(app.R.id.recycler_view);
        root.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Passes a null binding component. With attachToRoot true, LayoutInflater.inflate returns the
     * parent instead of the new layout, so the parent becomes this binding's root and receives its
     * tags.
     */
    public static ModelPictureBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return new ModelPictureBinding(null, inflater.inflate(app.R.layout.photo_fragment_model_picture, root, attachToRoot));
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
