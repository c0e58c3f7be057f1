/*
 * Keeps final references to the views of one layout, so callers reach them as fields and not by id
 * lookups. The views are a TitleBar, a FrameLayout header, a LinearLayout of content, a plain
 * cover View, one ImageView, six TextViews and five LottieAnimationViews. The class is abstract
 * and binds no data. A subclass hands the views to the protected constructor, which stores each
 * one, so every reference stays fixed for the binding's life.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import widget.bar.TitleBar;

public abstract class DustFragmentBinding extends ViewDataBinding {
    public final TextView advCleanBottom;

    public final LottieAnimationView animationView;

    public final LottieAnimationView cardAnimationView;

    public final TextView changeCleantTop;

    public final TextView cleanBottom;

    public final ImageView cleanIndicator;

    public final LottieAnimationView cleaningStars;

    public final LinearLayout contentLayout;

    public final View coverView;

    public final LottieAnimationView from;

    public final FrameLayout headerBackground;

    public final TextView percentText;

    public final LottieAnimationView roseRing;

    public final TextView statusText;

    public final TextView tipText;

    public final TitleBar titleBar;

    /**
     * Each view argument is stored in the field of the same name, in declaration order, so a
     * subclass must pass them in exactly this order. Swapping two arguments of one type, such as
     * two of the Lottie views or two of the TextViews, still compiles but wires the wrong view.
     */
    protected DustFragmentBinding(Object bindingComponent, View root, int localFieldCount,
            TextView advCleanBottom,
            LottieAnimationView animationView,
            LottieAnimationView cardAnimationView,
            TextView changeCleantTop,
            TextView cleanBottom,
            ImageView cleanIndicator,
            LottieAnimationView cleaningStars,
            LinearLayout contentLayout,
            View coverView,
            LottieAnimationView from,
            FrameLayout headerBackground,
            TextView percentText,
            LottieAnimationView roseRing,
            TextView statusText,
            TextView tipText,
            TitleBar titleBar) {
        super(bindingComponent, root, localFieldCount);
        this.advCleanBottom = advCleanBottom;
        this.animationView = animationView;
        this.cardAnimationView = cardAnimationView;
        this.changeCleantTop = changeCleantTop;
        this.cleanBottom = cleanBottom;
        this.cleanIndicator = cleanIndicator;
        this.cleaningStars = cleaningStars;
        this.contentLayout = contentLayout;
        this.coverView = coverView;
        this.from = from;
        this.headerBackground = headerBackground;
        this.percentText = percentText;
        this.roseRing = roseRing;
        this.statusText = statusText;
        this.tipText = tipText;
        this.titleBar = titleBar;
    }
}
