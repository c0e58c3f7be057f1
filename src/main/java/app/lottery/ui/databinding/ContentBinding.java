/*
 * Holds typed references to one inflated layout's views and to the view model bound to them; the
 * concrete subclass supplies setViewModel. Callers get an instance from inflate, then read the
 * view fields and set the model.
 */
package app.lottery.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.lottery.ui.ResLayout;
import app.pages.PageListViewModel;

import app.insets.WindowInsetsView;
import widgets.panel.DetailPanelView;

public abstract class ContentBinding extends ViewDataBinding {
    public static final int DEFAULT_INDEX = 0;
    public final RelativeLayout container;
    public final AppCompatImageView imageView;
    public final DetailPanelView detailPanel;
    public final NestedScrollView scrollView;
    public final LotteryPageBinding itemBinding;

    protected PageListViewModel mViewModel;

    /**
     * The int is passed to ViewDataBinding as the count of local fields it observes.
     */
    public ContentBinding(final Object binderComponent, final View view, final int n, final AppCompatImageView imageView, final LotteryPageBinding itemBinding, final RelativeLayout container, final WindowInsetsView windowInsetsView, final NestedScrollView scrollView, final RelativeLayout layout, final DetailPanelView detailPanel) {
        super(binderComponent, view, n);
        this.imageView = imageView;
        this.itemBinding = itemBinding;
        this.container = container;
        this.scrollView = scrollView;
        this.detailPanel = detailPanel;
    }

    /**
     * Returns mViewModel, which stays null until a subclass assigns it.
     */
    public PageListViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(final PageListViewModel p0);

    /**
     * DataBindingUtil.inflate is generic, so its result is cast to ContentBinding here, and the
     * mapper registered for this layout must build a ContentBinding subclass or a
     * ClassCastException follows.
     */
    public static ContentBinding inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, ResLayout.game_lottery_fragment_dial, root, attachToRoot);
    }
}
