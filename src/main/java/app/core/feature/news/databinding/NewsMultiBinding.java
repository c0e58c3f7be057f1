/*
 * A data-binding base that hands the binding component, root view and local field count to
 * ViewDataBinding. It then keeps four views as public final fields: an included error-layout
 * binding, a TabLayout, a ViewPager2 stored as recyclerView, and a ProgressBar. A concrete
 * subclass supplies them through the protected constructor.
 */
package app.core.feature.news.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import app.module.news.databinding.impl.LayoutNewsErrorBinding;

public abstract class NewsMultiBinding extends ViewDataBinding {

    public final LayoutNewsErrorBinding emptyState;

    public final TabLayout tabLayout;

    public final ViewPager2 recyclerView;

    public final ProgressBar loadingView;

    protected NewsMultiBinding(Object bindingComponent, View root, int localFieldCount,
            LayoutNewsErrorBinding emptyState, TabLayout tabLayout, ViewPager2 recyclerView, ProgressBar loadingView) {
        super(bindingComponent, root, localFieldCount);
        this.emptyState = emptyState;
        this.tabLayout = tabLayout;
        this.recyclerView = recyclerView;
        this.loadingView = loadingView;
    }
}
