/*
 * An abstract data binding for the cutout page's layout. A subclass passes the root and the five
 * views, and the constructor keeps them in final fields that never change afterwards.
 */
package app.layout.binding.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class QuavilorFragmentCutoutBinding extends ViewDataBinding {
    public final LinearLayout cutoutContainer;
    public final TextView titleText;
    public final LinearLayout emptyView;
    public final TextView messageText;
    public final FrameLayout fragmentContainer;

    /**
     * The component, root and localFieldCount go straight to ViewDataBinding; the views are stored
     * in the order they are given.
     */
    protected QuavilorFragmentCutoutBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout cutoutContainer, TextView titleText, LinearLayout emptyView, TextView messageText, FrameLayout fragmentContainer) {
        super(bindingComponent, root, localFieldCount);
        this.cutoutContainer = cutoutContainer;
        this.titleText = titleText;
        this.emptyView = emptyView;
        this.messageText = messageText;
        this.fragmentContainer = fragmentContainer;
    }
}
