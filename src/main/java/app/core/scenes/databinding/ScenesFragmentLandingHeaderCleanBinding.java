/*
 * Gives data-binding subclasses typed access to the clean header's two text views, each set once
 * in the constructor.
 */
package app.core.scenes.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/** Base of the binding of the layout scenes_fragment_landing_header_clean: its title and description. */
public abstract class ScenesFragmentLandingHeaderCleanBinding extends ViewDataBinding {
    public final TextView titleView;
    public final TextView descView;

    /**
     * titleView and descView share a type, so passing them in the wrong order still compiles and
     * swaps the texts.
     */
    protected ScenesFragmentLandingHeaderCleanBinding(Object bindingComponent, View root, int localFieldCount,
            TextView titleView,
            TextView descView) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.descView = descView;
    }
}
