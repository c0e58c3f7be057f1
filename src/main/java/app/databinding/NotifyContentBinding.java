/*
 * Holds final references to the page's views, all set once by the protected constructor from views
 * that a subclass supplies. It binds no data and observes nothing, so whatever code drives the
 * page writes to these views directly. That covers filling the list, showing either the content or
 * the empty layouts, and the select-all row.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import widget.bar.TitleBar;

/**
 * Binding of the notification cleaner page: title bar, animation, the list with its select-all row and
 * clean button, and the empty state.
 */
public abstract class NotifyContentBinding extends ViewDataBinding {
    public final LinearLayout contentLayout;

    public final LinearLayout emptyLayout;

    /**
     * emptyView is a TextView kept apart from the emptyLayout container.
     */
    public final TextView emptyView;

    public final ImageView ivSelectAll;

    public final LottieAnimationView lottieView;

    public final RecyclerView recyclerView;

    public final LinearLayout selectAllLayout;

    public final TitleBar titleBar;

    public final TextView tvClean;

    /**
     * The nine views are stored in declaration order. The three LinearLayouts share one type, so
     * swapping them still compiles but wires the wrong view.
     */
    protected NotifyContentBinding(Object bindingComponent, View root, int localFieldCount,
            LinearLayout contentLayout, LinearLayout emptyLayout, TextView emptyView, ImageView ivSelectAll,
            LottieAnimationView lottieView, RecyclerView recyclerView, LinearLayout selectAllLayout,
            TitleBar titleBar, TextView tvClean) {
        super(bindingComponent, root, localFieldCount);
        this.contentLayout = contentLayout;
        this.emptyLayout = emptyLayout;
        this.emptyView = emptyView;
        this.ivSelectAll = ivSelectAll;
        this.lottieView = lottieView;
        this.recyclerView = recyclerView;
        this.selectAllLayout = selectAllLayout;
        this.titleBar = titleBar;
        this.tvClean = tvClean;
    }
}
