/*
 * Holds the two views of one sort option row, found by id under the root, and registers itself as
 * the root's binding. It binds no expressions, so its dirty flag only goes from set, at
 * construction or invalidateAll, to clear when the scheduled rebind runs.
 */
package app.cleanup.binding.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of the layout cleanup_sort_item: its root, the option's title and its check mark. */
public class ImgCleanFragment extends ViewDataBinding {

    public final TextView titleView;

    public final ImageView iconView;

    private long dirtyFlags = -1L;

    public ImgCleanFragment(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // findViewById searches the whole tree under root, and a missing id leaves the field null.
        this.titleView = root.findViewById(app.cleanup.binding.R.id.title_view);
        this.iconView = root.findViewById(app.cleanup.binding.R.id.icon_view);
        root.setTag(null);
        // Tagging the root with this binding lets DataBindingUtil.getBinding on the root return
        // it.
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
