/*
 * Gives typed access to the album dialog's grid and close view. inflate hands the layout to the
 * data binding library, which builds the binding through the public constructor; there mapBindings
 * fills a slot array and the private constructor copies each slot into its final field. The layout
 * binds no variables, so the rebind cycle only sets and clears the dirty flag.
 */
package app.preview.ui.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.app.shell.R;

/** Binding of the layout drarerio_dialog_album: the album grid and the close mark. */
public class AlbumDialogBinding extends ViewDataBinding {

    /**
     * Maps each view id to its slot in the array that mapBindings returns; slot 0 holds the root,
     * so the two ids take slots 1 and 2.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.recycler_view, 1);
        viewIdMap.put(R.id.close_button, 2);
    }

    public final RecyclerView recyclerView;

    public final View closeButton;

    /**
     * Starts with every bit set, so the binding counts as pending from the start; invalidateAll
     * sets 1 and executeBindings sets 0.
     */
    private long dirtyFlags = -1L;

    public static AlbumDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (AlbumDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.drarerio_dialog_album, root, attachToRoot, null);
    }

    public AlbumDialogBinding(DataBindingComponent bindingComponent, View root) {
        // The slot count, 3, must be one more than the highest index in viewIdMap, or slot 2 has
        // no place in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIdMap));
    }

    private AlbumDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        recyclerView = (RecyclerView) bindings[1];
        closeButton = (View) bindings[2];
        root.setTag(null);
        // Tags the root with this binding so the library can find the binding again from that
        // view.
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
