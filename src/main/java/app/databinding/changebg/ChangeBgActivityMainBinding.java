/*
 * Holds a TabLayout, a ViewPager2, a LinearLayout named emptyLayout and the included bottom bar's
 * own binding, all set once by the protected constructor. inflate inflates change_bg_activity_main
 * through ViewDataBinding and casts the binding that comes back to this type.
 */
package app.databinding.changebg;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import app.modules.feature.changebg.R;

public abstract class ChangeBgActivityMainBinding extends ViewDataBinding {
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;
    public final LinearLayout emptyLayout;
    public final ChangeBgLayoutEditImagePart3Binding bottomBar;

    protected ChangeBgActivityMainBinding(Object bindingComponent, View root, int localFieldCount, TabLayout tabLayout, ViewPager2 viewPager, LinearLayout emptyLayout, ChangeBgLayoutEditImagePart3Binding bottomBar) {
        super(bindingComponent, root, localFieldCount);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.emptyLayout = emptyLayout;
        this.bottomBar = bottomBar;
        // Marks bottomBar as contained in this binding, so the bar's rebind requests are forwarded
        // here.
        setContainedBinding(this.bottomBar);
    }

    @NonNull
    public static ChangeBgActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // No component is passed. The cast throws ClassCastException unless the binding made for
        // the layout is a subclass of this type.
        return (ChangeBgActivityMainBinding) ViewDataBinding.inflateInternal(inflater, R.layout.change_bg_activity_main, root, attachToRoot, null);
    }
}
