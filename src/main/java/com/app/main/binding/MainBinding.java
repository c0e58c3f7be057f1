/*
 * Base binding for a screen with a tab strip and a view pager. The generated subclass hands both
 * views to the constructor, which keeps them as public final fields.
 */
package com.app.main.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class MainBinding extends ViewDataBinding {
    public final TabLayout tabLayout;
    public final ViewPager viewPager;

    protected MainBinding(Object bindingComponent, View root, int localFieldCount, TabLayout tabLayout, ViewPager viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
