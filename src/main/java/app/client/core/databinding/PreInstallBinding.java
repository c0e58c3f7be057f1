/*
 * Binds the install popup page's views by looking each one up by id once, in the constructor, and
 * holding it in a final field. inflate is the entry point: it inflates the layout and passes the
 * inflated root to the constructor. The binding has no variables, so its data-binding hooks do
 * nothing and report no pending work.
 */
package app.client.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.R;

/** Binding of the install popup's page (layout nf_fragment_scenes_pre_app_install): the views the page sets. */
public class PreInstallBinding extends ViewDataBinding {
    public final ViewGroup rootLayout;
    public final ImageView iconView;
    public final TextView nameView;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView installButton;
    /** The root and the button under the names the page's layout listener reads. */
    public final ViewGroup contentLayout;
    public final TextView actionButton;

    protected PreInstallBinding(View root) {
        // No binding component and zero local fields are passed, because nothing observable is
        // tracked; this is why onFieldChange returns false.
        super(null, root, 0);
        // The cast throws ClassCastException if the layout's root view is not a ViewGroup.
        rootLayout = (ViewGroup) root;
        // findViewById gives null when the inflated layout lacks that id, so these fields can be
        // null.
        iconView = root.findViewById(R.id.iconView);
        nameView = root.findViewById(R.id.nameView);
        titleView = root.findViewById(R.id.titleView);
        subtitleView = root.findViewById(R.id.subtitleView);
        installButton = root.findViewById(R.id.installButton);
        contentLayout = rootLayout;
        actionButton = installButton;
    }

    public static PreInstallBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return new PreInstallBinding(inflater.inflate(R.layout.nf_fragment_scenes_pre_app_install, root, attachToRoot));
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
