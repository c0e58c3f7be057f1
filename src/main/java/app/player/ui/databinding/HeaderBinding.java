/*
 * Holds twelve final view fields of the scan header card, set once by the protected constructor
 * and not reassigned afterwards. The class is abstract, so a subclass creates the views and passes
 * them in, and callers reach the card's views through these fields.
 */
package app.player.ui.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of the scan header card (clean_img_header_style_11). */
public abstract class HeaderBinding extends ViewDataBinding {

    public final FrameLayout headerLayout;

    public final View background;

    public final LinearLayout container;

    public final FrameLayout imageContainer;

    public final ImageView emptyBackground;

    public final ImageView icon;

    public final TextView title;

    public final TextView subtitle;

    public final TextView text;

    public final TextView hint;

    public final TextView description;

    public final TextView action;

    protected HeaderBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            FrameLayout headerLayout, View background, LinearLayout container, FrameLayout imageContainer,
            ImageView emptyBackground, ImageView icon, TextView title, TextView subtitle, TextView text,
            TextView hint, TextView description, TextView action) {
        // localFieldCount goes straight to ViewDataBinding, which sizes its tracking of observable
        // variables by it; the subclass decides the count.
        super(bindingComponent, root, localFieldCount);
        // No argument is checked for null, so a subclass passing null leaves that field null.
        this.headerLayout = headerLayout;
        this.background = background;
        this.container = container;
        this.imageContainer = imageContainer;
        this.emptyBackground = emptyBackground;
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
        this.text = text;
        this.hint = hint;
        this.description = description;
        this.action = action;
    }
}
