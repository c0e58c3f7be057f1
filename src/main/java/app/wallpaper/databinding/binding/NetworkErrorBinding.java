/*
 * Abstract data-binding holder for a network-error layout that exposes its retry button, set once
 * through the constructor.
 */
package app.wallpaper.databinding.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class NetworkErrorBinding extends ViewDataBinding {
    public final TextView retryButton;

    protected NetworkErrorBinding(Object bindingComponent, View root, int localFieldCount, TextView retryButton) {
        super(bindingComponent, root, localFieldCount);
        this.retryButton = retryButton;
    }
}
