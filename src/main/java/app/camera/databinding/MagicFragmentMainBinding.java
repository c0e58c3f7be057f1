package app.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import app.camera.R;
import app.databinding.mapper.draw.AbstractDrawBinding;

public abstract class MagicFragmentMainBinding extends ViewDataBinding {
    public final LinearLayout headerLayout;
    public final MagicFragmentMainScrollPartBinding contentLayout;
    public final AbstractDrawBinding drawLayout;
    public final AppBarLayout container;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;
    public final ProgressBar progressBar;
    public final TextView loadingText;
    public final ImageView scrollTopButton;

    protected MagicFragmentMainBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout headerLayout, MagicFragmentMainScrollPartBinding contentLayout, AbstractDrawBinding drawLayout, AppBarLayout container, TabLayout tabLayout, ViewPager2 viewPager, ProgressBar progressBar, TextView loadingText, ImageView scrollTopButton) {
        super(bindingComponent, root, localFieldCount);
        this.headerLayout = headerLayout;
        this.contentLayout = contentLayout;
        setContainedBinding(this.contentLayout);
        this.drawLayout = drawLayout;
        setContainedBinding(this.drawLayout);
        this.container = container;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.progressBar = progressBar;
        this.loadingText = loadingText;
        this.scrollTopButton = scrollTopButton;
    }

    @NonNull
    public static MagicFragmentMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (MagicFragmentMainBinding) ViewDataBinding.inflateInternal(inflater, R.layout.magic_fragment_main, root, attachToRoot, null);
    }
}
