/*
 * Keeps final references to one row's five views, all set once by the protected constructor. It
 * binds no data itself.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/** Base of the binding of the layout scenes_item_host_delay: icon, host name, delay, quality label, progress. */
public abstract class ScenesItemHostDelayBinding extends ViewDataBinding {
    public final ImageView ivIcon;
    public final TextView tvName;
    public final TextView tvDelay;
    public final TextView tvLevel;
    public final ProgressBar progressBar;

    /**
     * Arguments must come in field order. tvName, tvDelay and tvLevel share one type, so a swap
     * still compiles.
     */
    protected ScenesItemHostDelayBinding(Object bindingComponent, View root, int localFieldCount,
            ImageView ivIcon, TextView tvName, TextView tvDelay, TextView tvLevel, ProgressBar progressBar) {
        super(bindingComponent, root, localFieldCount);
        this.ivIcon = ivIcon;
        this.tvName = tvName;
        this.tvDelay = tvDelay;
        this.tvLevel = tvLevel;
        this.progressBar = progressBar;
    }
}
