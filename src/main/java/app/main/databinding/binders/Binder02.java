/*
 * Binds the audio screen layout. Five tagged views are found by the indices in viewIdMap, cast and
 * handed to the superclass, and the root is tagged with this binding. invalidateAll schedules a
 * rebind, and executeBindings, having no expressions, only clears the dirty flag.
 */
package app.main.databinding.binders;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import app.R;
import app.databinding.AudioFragmentBinding;
import widget.bar.TitleBar;

/** Binding of the layout audio_fragment: the volume gauge, its presets and the title bar. */
public class Binder02 extends AudioFragmentBinding {

    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.title_bar, 1);
        viewIdMap.put(R.id.animation_view, 2);
        viewIdMap.put(R.id.progress_text, 3);
        viewIdMap.put(R.id.recycler_view, 4);
        viewIdMap.put(R.id.back_button, 5);
    }

    private long dirtyFlags = -1L;

    public Binder02(DataBindingComponent bindingComponent, View root) {
        // The array length 6 must exceed the highest index in viewIdMap, which is 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewIdMap));
    }

    private Binder02(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order, not the index order: animation 2, back button 5,
        // progress text 3, list 4, title bar 1. Any change to the map or to this order must keep
        // the two in step.
        super(bindingComponent, root, 0, (LottieAnimationView) bindings[2], (ImageView) bindings[5],
                (TextView) bindings[3], (RecyclerView) bindings[4], (TitleBar) bindings[1]);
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
