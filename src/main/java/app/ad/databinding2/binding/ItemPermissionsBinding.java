/*
 * Shows one DialogResult entry as a row of icon, name and description. inflate builds the row from
 * its layout, and mapBindings puts the three views in slots 1 to 3 by viewIdMap. setItem stores
 * the entry, sets the dirty bit and requests a rebind. executeBindings then uses getResultCode as
 * the icon's resource id, getAction as the name and getTitle as the description.
 */
package app.ad.databinding2.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.links.DialogResult;
import cn.app.shell.R;

/** Binding of one permission row of the privacy dialog: its icon, name and description. */
public class ItemPermissionsBinding extends ViewDataBinding {

    /**
     * Values are the slots the private constructor reads; slot 0 is unused by this class.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.iconView, 1);
        viewIdMap.put(R.id.nameText, 2);
        viewIdMap.put(R.id.descText, 3);
    }

    public final ImageView iconView;

    public final TextView nameText;

    public final TextView descText;

    /**
     * The entry read by executeBindings; null until setItem is called.
     */
    private DialogResult item;

    private long dirtyFlags = -1L;

    public ItemPermissionsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIdMap));
    }

    private ItemPermissionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        iconView = (ImageView) bindings[1];
        nameText = (TextView) bindings[2];
        descText = (TextView) bindings[3];
        root.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * The cast assumes the library binds open__item_permissions to this class.
     */
    public static ItemPermissionsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (ItemPermissionsBinding) inflateInternal(inflater, R.layout.open__item_permissions, root, attachToRoot, null);
    }

    public DialogResult getItem() {
        return item;
    }

    /**
     * The field is written outside the lock; only the flag update is synchronized.
     */
    public void setItem(DialogResult item) {
        this.item = item;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        requestRebind();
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
        // A null entry skips all three writes, so the views keep whatever they last showed.
        if (item != null) {
            // The result code is passed as a drawable resource id, so it has to name a resource
            // the app holds.
            iconView.setImageResource(item.getResultCode());
            nameText.setText(item.getAction());
            descText.setText(item.getTitle());
        }
    }
}
