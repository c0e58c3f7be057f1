package app.scan.clean.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of the junk-scan header (vest_clean_header): icon, title, size, action button with its dot, guide anchor. */
public abstract class VestCleanHeaderBinding extends ViewDataBinding {

    public final FrameLayout anchorLayout;

    public final ImageView iconView;

    public final TextView titleText;

    public final TextView sizeText;

    public final View statusIcon;

    public final View progressView;

    public final View buttonLayout;

    public final TextView actionText;

    public final View dotLayout;

    protected VestCleanHeaderBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            FrameLayout anchorLayout, ImageView iconView, TextView titleText, TextView sizeText, View statusIcon,
            View progressView, View buttonLayout, TextView actionText, View dotLayout) {
        super(bindingComponent, root, localFieldCount);
        this.anchorLayout = anchorLayout;
        this.iconView = iconView;
        this.titleText = titleText;
        this.sizeText = sizeText;
        this.statusIcon = statusIcon;
        this.progressView = progressView;
        this.buttonLayout = buttonLayout;
        this.actionText = actionText;
        this.dotLayout = dotLayout;
    }
}
