/*
 * Hands the views of the APK page to PreApkBinding, whose constructor keeps them. The four ids in
 * viewIdMap fill slots 1 to 4 of a five-slot array built by mapBindings, while the root is passed
 * as the FrameLayout itself and needs no slot. Nothing is bound from data: invalidateAll sets one
 * dirty flag, executeBindings clears it and hasPendingBindings reads it, each under the binding's
 * lock.
 */
package modules.lock.main.bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.R;
import com.app.main.databinding.PreApkBinding;

/** Binding of the layout nf_fragment_scenes_pre_apk: its root, the texts, the button and the APK grid. */
public class PreApkBinder extends PreApkBinding {

    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.title_view, 1);
        viewIdMap.put(R.id.description_view, 2);
        viewIdMap.put(R.id.action_button, 3);
        viewIdMap.put(R.id.apps_recycler, 4);
    }

    private long dirtyFlags = -1L;

    public PreApkBinder(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIdMap));
    }

    private PreApkBinder(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root is cast to FrameLayout and slot 4 to RecyclerView, so a layout whose root or
        // list is another type fails here with ClassCastException.
        super(bindingComponent, root, 0, (FrameLayout) root, (TextView) bindings[1], (TextView) bindings[2],
                (TextView) bindings[3], (RecyclerView) bindings[4]);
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
