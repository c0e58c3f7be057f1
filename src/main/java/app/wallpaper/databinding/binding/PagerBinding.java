/*
 * Data-binding holder for the wallpaper main fragment layout. It holds a scrollable tab strip
 * above a ViewPager2 content area, plus a progress bar, loading text, a no-network layout and a
 * nested error binding. inflate builds it through ViewDataBinding, and the constructor keeps each
 * view in a final field.
 */
package app.wallpaper.databinding.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import app.wallpaper.databinding.R;

public abstract class PagerBinding extends ViewDataBinding {
    public final HorizontalScrollView tabScrollView;
    public final TabLayout tabLayout;
    public final FrameLayout contentContainer;
    public final ViewPager2 viewPager;
    public final ProgressBar progressBar;
    public final TextView loadingText;
    public final LinearLayout noNetworkLayout;
    public final NetworkErrorBinding errorLayout;

    protected PagerBinding(Object bindingComponent, View root, int localFieldCount, HorizontalScrollView tabScrollView, TabLayout tabLayout, FrameLayout contentContainer, ViewPager2 viewPager, ProgressBar progressBar, TextView loadingText, LinearLayout noNetworkLayout, NetworkErrorBinding errorLayout) {
        super(bindingComponent, root, localFieldCount);
        this.tabScrollView = tabScrollView;
        this.tabLayout = tabLayout;
        this.contentContainer = contentContainer;
        this.viewPager = viewPager;
        this.progressBar = progressBar;
        this.loadingText = loadingText;
        this.noNetworkLayout = noNetworkLayout;
        this.errorLayout = errorLayout;
        // This marks errorLayout as contained by this binding. A request to run the nested
        // binding's pending bindings is then passed up to this one instead of running alone.
        setContainedBinding(this.errorLayout);
    }

    @NonNull
    public static PagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The cast holds only while wallpaper_fragment_main's binding class is a PagerBinding.
        // root gives layout parameters and is attached only when attachToRoot is true.
        return (PagerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.wallpaper_fragment_main, root, attachToRoot, null);
    }
}
