/*
 * Collects nine views of a content screen, among them layouts, a list, an animation, a title bar
 * and text views, and hands them to the parent binding in one constructor call. The id table
 * numbers them 1 to 9 in the same order as the parent's parameters. mapBindings fills a ten-slot
 * array, and each slot is cast to the type that parameter needs. Nothing is observed, so a rebind
 * only resets the dirty flag.
 */
package app.main.databinding.binders;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import app.R;
import app.databinding.NotifyContentBinding;
import widget.bar.TitleBar;

/** Binding of the layout notify_fragment_content: the notification cleaner page's views. */
public class LifecycleCallback extends NotifyContentBinding {

    /**
     * Entries are in alphabetical order of id name, and slot i becomes the i-th view argument of
     * the parent constructor.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.content_layout, 1);
        viewIdMap.put(R.id.empty_layout, 2);
        viewIdMap.put(R.id.empty_view, 3);
        viewIdMap.put(R.id.iv_select_all, 4);
        viewIdMap.put(R.id.lottie_view, 5);
        viewIdMap.put(R.id.recycler_view, 6);
        viewIdMap.put(R.id.select_all_layout, 7);
        viewIdMap.put(R.id.title_bar, 8);
        viewIdMap.put(R.id.tv_clean, 9);
    }

    private long dirtyFlags = -1L;

    public LifecycleCallback(DataBindingComponent bindingComponent, View root) {
        // Ten slots hold index 0 plus the nine ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, viewIdMap));
    }

    private LifecycleCallback(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1, 2 and 7 become LinearLayouts, so views with those ids must be LinearLayouts in
        // the layout.
        super(bindingComponent, root, 0, (LinearLayout) bindings[1], (LinearLayout) bindings[2],
                (TextView) bindings[3], (ImageView) bindings[4], (LottieAnimationView) bindings[5],
                (RecyclerView) bindings[6], (LinearLayout) bindings[7], (TitleBar) bindings[8],
                (TextView) bindings[9]);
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
