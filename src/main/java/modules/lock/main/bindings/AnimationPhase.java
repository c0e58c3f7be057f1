/*
 * Binds the scene card layout by collecting its root and five views with ids into a six-slot
 * array. Those views are cast to their widget types and handed to SceneBinding's constructor.
 * There are no variables, so a bind pass only clears the lock-guarded dirty flag.
 */
package modules.lock.main.bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.R;
import com.sense.lock.databinding.SceneBinding;

/** Binding of the layout nf_fragment_scenes_batrry_pre: the popup scene card (app.ui.scene.SceneFragment). */
public class AnimationPhase extends SceneBinding {

    /**
     * Maps each view id to its slot in the bindings array, and slot 0 is left for the root.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.image, 1);
        viewIdMap.put(R.id.title_text, 2);
        viewIdMap.put(R.id.message_text, 3);
        viewIdMap.put(R.id.dismiss_button, 4);
        viewIdMap.put(R.id.next_button, 5);
    }

    private long dirtyFlags = -1L;

    public AnimationPhase(DataBindingComponent bindingComponent, View root) {
        // Six slots hold the root plus the five mapped views. A view missing from the layout
        // leaves its slot null, and the cast passes the null on.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewIdMap));
    }

    private AnimationPhase(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root is cast to ConstraintLayout, so the layout's root must be one, or construction
        // throws ClassCastException.
        super(bindingComponent, root, 0, (ConstraintLayout) root, (ImageView) bindings[1], (TextView) bindings[2],
                (TextView) bindings[3], (Button) bindings[4], (Button) bindings[5]);
        root.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flag is set under the instance lock, the same lock that hasPendingBindings and
            // executeBindings use to read or clear it.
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
