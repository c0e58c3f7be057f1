/*
 * Creates the views of one layout and keeps references to the root frame, two child frames and the
 * close image, without mapping through the data binding library. inflate builds the tree and the
 * constructor finds children by id. The binding hooks are empty or return false because nothing is
 * bound.
 */
package app.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.redpack.unlock.R;

/** Binding of the unlock red-pack page (layout ul_layout_unlock_red_pack_plus): two ad slots and the close image. */
public class UlLayoutUnlockRedPackPlusBinding extends ViewDataBinding {
    public final FrameLayout container;
    public final FrameLayout topContainer;
    public final FrameLayout bottomContainer;
    public final ImageView closeImage;

    protected UlLayoutUnlockRedPackPlusBinding(View root) {
        super(null, root, 0);
        // The layout's root must be a FrameLayout or this cast throws, and findViewById gives null
        // for any id the layout lacks.
        this.container = (FrameLayout) root;
        this.topContainer = root.findViewById(R.id.unlock_red_pack_top);
        this.bottomContainer = root.findViewById(R.id.unlock_red_pack_bottom);
        this.closeImage = root.findViewById(R.id.unlock_red_pack_close);
    }

    @NonNull
    public static UlLayoutUnlockRedPackPlusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflating with attach set to false returns the layout's own root rather than the parent,
        // which the FrameLayout cast in the constructor needs. root still supplies the layout
        // params.
        View view = inflater.inflate(R.layout.ul_layout_unlock_red_pack_plus, root, false);
        // When attachToRoot is true but there is no parent, the view is left unattached and the
        // binding is still returned.
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        return new UlLayoutUnlockRedPackPlusBinding(view);
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
