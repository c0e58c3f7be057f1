/*
 * Holds typed references to a text input and two buttons of an input screen, and binds no
 * expressions. The public constructor has mapBindings fill a four-slot array from the root's tree,
 * and the private constructor casts slots 1 to 3 into fields. State is limited to a lock-guarded
 * dirty flag that invalidateAll sets and executeBindings clears.
 */
package app.module.news.databinding.impl;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.news.R;

/** Binding of the news_activity_hot_input layout: its search input and its buttons. */
public class ActivityHotInputBinding extends ViewDataBinding {

    /**
     * Gives the three view ids slots 1 to 3, with slot 0 for the root.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.save_button, 1);
        viewIdMap.put(R.id.input_edit, 2);
        viewIdMap.put(R.id.confirm_button, 3);
    }

    public final TextView saveButton;

    public final EditText inputEdit;

    public final TextView confirmButton;

    private long dirtyFlags = -1L;

    public ActivityHotInputBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots hold the root and the three mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIdMap));
    }

    private ActivityHotInputBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        saveButton = (TextView) bindings[1];
        // The cast throws if the view with id input_edit is not an EditText.
        inputEdit = (EditText) bindings[2];
        confirmButton = (TextView) bindings[3];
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
