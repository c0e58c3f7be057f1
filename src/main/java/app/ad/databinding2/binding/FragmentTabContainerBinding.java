/*
 * Holds the five views of the tab container layout and binds no data to them. inflate casts the
 * binding the library builds for the layout to this class. The public constructor has mapBindings
 * fill a six-slot array by viewIdMap, and the private one casts slots 1 to 5 into the fields.
 * executeBindings only clears the dirty flag, so a rebind leaves every view as the layout or its
 * users set it.
 */
package app.ad.databinding2.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.app.shell.R;

/** Binding of a tab page: the tab bar, the loading status (progress and message) and the page container. */
public class FragmentTabContainerBinding extends ViewDataBinding {

    /**
     * Each value is the bindings slot its view lands in; slot 0 is not read by this class.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.tabBar, 1);
        viewIdMap.put(R.id.statusLayout, 2);
        viewIdMap.put(R.id.progressView, 3);
        viewIdMap.put(R.id.messageText, 4);
        viewIdMap.put(R.id.fragmentContainer, 5);
    }

    public final LinearLayout tabBar;

    public final LinearLayout statusLayout;

    public final ProgressBar progressView;

    public final TextView messageText;

    public final FrameLayout fragmentContainer;

    /**
     * All bits set at first, so a binding reports pending work until its first executeBindings.
     */
    private long dirtyFlags = -1L;

    public FragmentTabContainerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewIdMap));
    }

    private FragmentTabContainerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        tabBar = (LinearLayout) bindings[1];
        statusLayout = (LinearLayout) bindings[2];
        progressView = (ProgressBar) bindings[3];
        messageText = (TextView) bindings[4];
        fragmentContainer = (FrameLayout) bindings[5];
        // Clears the layout tag mapBindings used and stores this binding on the root under the
        // library's dataBinding key.
        root.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * With attachToRoot false the view is not added to root, though root still supplies its layout
     * params.
     */
    public static FragmentTabContainerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (FragmentTabContainerBinding) inflateInternal(inflater, R.layout.open_fragment_tab_container, root, attachToRoot, null);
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

    /**
     * The super call registers 0 observable fields, so no field change can trigger a rebind here.
     */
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
