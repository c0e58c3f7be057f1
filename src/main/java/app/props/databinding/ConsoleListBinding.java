/*
 * Binds the console list layout's title view, its list, and one variable: the title text. Setting
 * the title marks the binding dirty and requests a rebind. executeBindings then clears the flag
 * and writes the stored title into the title view.
 */
package app.props.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.app.shell.R;

/** Binding of a console list page: its title over the list of its rows. */
public class ConsoleListBinding extends ViewDataBinding {

    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.consoleTitle, 1);
        viewIdMap.put(R.id.recyclerView, 2);
    }

    public final TextView consoleTitle;
    public final RecyclerView recyclerView;

    private String title;

    /**
     * Starts with every bit set, so a new binding counts as pending.
     */
    private long dirtyFlags = -1L;

    public ConsoleListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIdMap));
    }

    private ConsoleListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        consoleTitle = (TextView) bindings[1];
        recyclerView = (RecyclerView) bindings[2];
        root.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * The title is stored before the rebind is requested, so the rebind reads the new value.
     */
    public void setTitle(String title) {
        this.title = title;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        requestRebind();
    }

    public void initialize(String title) {
        setTitle(title);
    }

    public String getTitle() {
        return title;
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
        // The flag is cleared before the view is written, so a setTitle arriving during this call
        // requests another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = 0L;
        }
        // A null title leaves the text view empty.
        consoleTitle.setText(title);
    }

    public static ConsoleListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflates console_list with the caller's parent and attach choice, then binds the result
        // with no binding component.
        return new ConsoleListBinding(null, inflater.inflate(R.layout.console_list, root, attachToRoot));
    }
}
