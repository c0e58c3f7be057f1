/*
 * Keeps the default header's two text views for the generated subclass; both are final and set
 * once by the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/** Base of the binding of the layout scenes_fragment_landing_header_default: its title and subtitle. */
public abstract class DefaultHeaderBinding extends ViewDataBinding {
    public final TextView titleView;
    public final TextView subtitleView;

    /**
     * Title comes before subtitle; both are TextViews, so swapped arguments would still compile.
     */
    protected DefaultHeaderBinding(Object bindingComponent, View root, int localFieldCount,
            TextView titleView,
            TextView subtitleView) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }
}
