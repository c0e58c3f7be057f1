/*
 * Abstract holder of the header's two views, handed in by a subclass. PickerFragment sets
 * topBackground's height, then pads and fills headerContainer.
 */
package app.cleanup.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of a cleanup page's header (cleanup_fragment_header_container): its background and the card's place. */
public abstract class CleanupFragmentHeaderContainerBinding extends ViewDataBinding {

    public final View topBackground;

    /**
     * A FrameLayout, so the card view that PickerFragment adds sits at its top-start, below the
     * top padding.
     */
    public final FrameLayout headerContainer;

    protected CleanupFragmentHeaderContainerBinding(DataBindingComponent bindingComponent, View root,
            int localFieldCount, View topBackground, FrameLayout headerContainer) {
        super(bindingComponent, root, localFieldCount);
        this.topBackground = topBackground;
        this.headerContainer = headerContainer;
    }
}
