/*
 * Binds the remote animation page layout. mapBindings fills a five-slot array with the root at 0
 * and the four views with ids at the slots given in sViewsWithIds. The constructor keeps these as
 * public final fields. There are no variables, so a bind pass only clears the lock-guarded dirty
 * flag, and inflate builds the binding from a LayoutInflater.
 */
package modules.lock.main.bindings;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import modules.lock.main.BaseLayer;

/**
 * Binding of the layout nf_fragment_scenes_amin (the remote animation page, which names it NfFragmentScenesAminBinding):
 * the root, the animation, its loading bar, and the app's icon and name.
 */
public class ListFunction extends ViewDataBinding {

    /**
     * The slot numbers here must match the bindings indexes the constructor reads, so progressBar
     * is put at 2 and read from bindings[2].
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(app.R.id.animationView, 1);
        sViewsWithIds.put(app.R.id.progressBar, 2);
        sViewsWithIds.put(app.R.id.iconView, 3);
        sViewsWithIds.put(app.R.id.appNameView, 4);
    }

    public final FrameLayout contentLayout;
    public final LottieAnimationView animationView;
    public final ProgressBar progressBar;
    public final ImageView iconView;
    public final TextView appNameView;

    private long dirtyFlags = -1L;

    public ListFunction(DataBindingComponent bindingComponent, View root) {
        // Five slots hold the root plus the four views with ids. A view the layout lacks leaves
        // its slot null, and its field then holds null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ListFunction(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // The root fills slot 0 and is cast to FrameLayout, so a root of another type throws
        // ClassCastException.
        this.contentLayout = (FrameLayout) bindings[0];
        this.animationView = (LottieAnimationView) bindings[1];
        this.progressBar = (ProgressBar) bindings[2];
        this.iconView = (ImageView) bindings[3];
        this.appNameView = (TextView) bindings[4];
        root.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Marking everything dirty schedules the first bind pass right after the fields are set.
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

    public static ListFunction inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflates the layout by its BaseLayer id with the default binding component. The cast
        // holds only if the binder mapper creates a ListFunction for that layout.
        return (ListFunction) ViewDataBinding.inflateInternal(inflater, BaseLayer.nf_fragment_scenes_amin, root, attachToRoot, null);
    }
}
