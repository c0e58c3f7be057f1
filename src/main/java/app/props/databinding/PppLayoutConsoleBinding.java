/*
 * Binds the console state page's log switch and list to a ConsoleViewModel. A user change on the
 * switch is posted to the model's consoleLogOpen only when it differs from the current value.
 * Model changes, observed once setViewModel has a lifecycle owner, mark the binding dirty, and
 * executeBindings copies the value back to the switch. The equality check stops the two directions
 * from feeding each other.
 */
package app.props.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.props.console.ConsoleViewModel;
import cn.app.shell.R;

/**
 * Binding of the console's state page: the console log switch, bound both ways to the view model's
 * {@code consoleLogOpen}, over the list of the page's rows.
 */
public class PppLayoutConsoleBinding extends ViewDataBinding {

    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.consoleLogSwitch, 1);
        viewIdMap.put(R.id.recyclerView, 2);
    }

    public final CheckBox consoleLogSwitch;
    public final RecyclerView recyclerView;

    private ConsoleViewModel viewModel;

    private long dirtyFlags = -1L;

    public PppLayoutConsoleBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIdMap));
    }

    private PppLayoutConsoleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        consoleLogSwitch = (CheckBox) bindings[1];
        recyclerView = (RecyclerView) bindings[2];
        root.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The listener is set before any view model exists, so it reads the field on every change
        // and does nothing while the field is null.
        consoleLogSwitch.setOnCheckedChangeListener((button, checked) -> {
            ConsoleViewModel model = viewModel;
            // A null model value never equals the boxed check state, so the first change is always
            // posted.
            if (model != null && !Boolean.valueOf(checked).equals(model.getConsoleLogOpen().getValue())) {
                model.getConsoleLogOpen().post(checked);
            }
        });
        invalidateAll();
    }

    public void setViewModel(ConsoleViewModel viewModel) {
        this.viewModel = viewModel;
        // Observation needs both a model and a lifecycle owner. With either missing, only the
        // one-off invalidateAll below refreshes the switch.
        LifecycleOwner owner = getLifecycleOwner();
        if (viewModel != null && owner != null) {
            viewModel.getConsoleLogOpen().observe(owner, open -> invalidateAll());
        }
        invalidateAll();
    }

    public ConsoleViewModel getViewModel() {
        return viewModel;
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
        // With no view model, or a null value, safeUnbox gives false, so the switch shows
        // unchecked.
        Boolean open = viewModel == null ? null : viewModel.getConsoleLogOpen().getValue();
        // setChecked fires the listener above, but the value then equals the model's, so nothing
        // is posted back.
        consoleLogSwitch.setChecked(safeUnbox(open));
    }

    public static PppLayoutConsoleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return new PppLayoutConsoleBinding(null, inflater.inflate(R.layout.ppp_layout_console, root, attachToRoot));
    }
}
