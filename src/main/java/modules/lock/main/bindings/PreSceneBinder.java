/*
 * Hands the scene prompt's views to NfFragmentScenesPreBinding, whose constructor keeps them. The
 * four ids in viewIdMap fill slots 1 to 4 of a five-slot array from mapBindings, while the root is
 * passed directly as the FrameLayout. No view is set from data: the single dirty flag is set by
 * invalidateAll, cleared by executeBindings and read by hasPendingBindings, each under the
 * binding's lock.
 */
package modules.lock.main.bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.R;
import app.client.main.databinding.NfFragmentScenesPreBinding;

/** Binding of the layout nf_fragment_scenes_pre: the container, the scene's icon, title, subtitle and action button. */
public class PreSceneBinder extends NfFragmentScenesPreBinding {

    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.icon, 1);
        viewIdMap.put(R.id.title_view, 2);
        viewIdMap.put(R.id.subtitle_view, 3);
        viewIdMap.put(R.id.action_button, 4);
    }

    private long dirtyFlags = -1L;

    public PreSceneBinder(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIdMap));
    }

    private PreSceneBinder(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 must be an ImageView and slots 2 to 4 must be TextViews, the action button
        // included; a layout that changes any of these types fails here with ClassCastException.
        super(bindingComponent, root, 0, (FrameLayout) root, (ImageView) bindings[1], (TextView) bindings[2],
                (TextView) bindings[3], (TextView) bindings[4]);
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
