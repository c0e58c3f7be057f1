/*
 * Holds the duration, icon and size views of an audio item for the generated subclass; each is
 * final and set once.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AudioItemBinding extends ViewDataBinding {
    public final TextView durationView;

    public final ImageView iconView;

    public final TextView sizeView;

    /**
     * The views follow the base arguments in field order.
     */
    protected AudioItemBinding(Object bindingComponent, View root, int localFieldCount,
            TextView durationView, ImageView iconView, TextView sizeView) {
        super(bindingComponent, root, localFieldCount);
        this.durationView = durationView;
        this.iconView = iconView;
        this.sizeView = sizeView;
    }
}
