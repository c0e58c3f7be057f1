/*
 * An abstract data binding that holds a header layout's views: a nested toolbar binding, an
 * animation view, two text views, an icon, a bottom row and one further view. A subclass passes
 * these in, and the constructor stores each once, so they stay fixed for the binding's lifetime.
 */
package app.cleanup.res.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

/** Binding of the WeChat/QQ clean page's header (cleanup_tencent_clean_header): its toolbar, animation, texts and status icon. */
public abstract class CleanViewHolder extends ViewDataBinding {

    /**
     * This is a binding, not a view, and its own fields reach the toolbar and its icon.
     */
    public final CleanupToolbarBinding toolbarBinding;

    public final LottieAnimationView animationView;

    public final TextView label;

    public final TextView subtitle;

    public final ImageView statusIcon;

    public final LinearLayout bottomLayout;

    public final View view;

    /**
     * localFieldCount goes to the base binding unchanged; it is the number of observable fields
     * the subclass watches.
     */
    protected CleanViewHolder(DataBindingComponent bindingComponent, View root, int localFieldCount,
            CleanupToolbarBinding toolbarBinding, LottieAnimationView animationView, TextView label,
            TextView subtitle, ImageView statusIcon, LinearLayout bottomLayout, View view) {
        super(bindingComponent, root, localFieldCount);
        this.toolbarBinding = toolbarBinding;
        this.animationView = animationView;
        this.label = label;
        this.subtitle = subtitle;
        this.statusIcon = statusIcon;
        this.bottomLayout = bottomLayout;
        this.view = view;
    }
}
