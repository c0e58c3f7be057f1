/*
 * Binds the web dialog layout, open_dialog_web, exposing its toolbar and fragment container as
 * final fields. A binding comes from inflate or from the public constructor over an existing root;
 * either way mapBindings fills a three-slot array from the id table and the private constructor
 * casts slots 1 and 2. The class binds no data and keeps only a dirty flag.
 */
package app.ad.databinding2.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.app.shell.R;

/** Binding of the web dialog: its toolbar and the container of the web page. */
public class DialogWebBinding2 extends ViewDataBinding {

    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.toolbar, 1);
        viewIdMap.put(R.id.fragmentContainer, 2);
    }

    public final Toolbar toolbar;

    public final FrameLayout fragmentContainer;

    private long dirtyFlags = -1L;

    public DialogWebBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIdMap));
    }

    private DialogWebBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Slot 1 must be an androidx Toolbar; a platform Toolbar under that id would fail this
        // cast.
        toolbar = (Toolbar) bindings[1];
        fragmentContainer = (FrameLayout) bindings[2];
        root.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * The cast holds only if the library builds this class for open_dialog_web.
     */
    public static DialogWebBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (DialogWebBinding2) inflateInternal(inflater, R.layout.open_dialog_web, root, attachToRoot, null);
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
