/*
 * Declares the view fields of a scene pre-screen binding. Its protected constructor fills them,
 * and inflate gets the concrete binding that data binding maps to the layout.
 */
package app.client.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** Binding of a popup scene's pre-screen: the scene's icon, title, subtitle and action button in their container. */
public abstract class NfFragmentScenesPreBinding extends ViewDataBinding {
    public final FrameLayout container;

    public final ImageView icon;

    public final TextView titleView;

    public final TextView subtitleView;

    public final TextView actionButton;

    protected NfFragmentScenesPreBinding(Object bindingComponent, View root, int localFieldCount,
            FrameLayout container, ImageView icon, TextView titleView, TextView subtitleView,
            TextView actionButton) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.icon = icon;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.actionButton = actionButton;
    }

    public static NfFragmentScenesPreBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil returns the binding registered for this layout and casts it to this
        // type. The layout must therefore be a data-binding layout whose binding extends this
        // class; otherwise the call site throws ClassCastException.
        return DataBindingUtil.inflate(inflater, app.R.layout.nf_fragment_scenes_pre, root, attachToRoot);
    }
}
