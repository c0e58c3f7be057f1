/*
 * Base binding for a popup page that holds a content frame, title and description texts, an action
 * button and a recycler grid of apps. The generated subclass passes all five views to the
 * constructor, which keeps them as public final fields, so code reads them directly.
 */
package com.app.main.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** Binding of the useless-APK popup's page (layout nf_fragment_scenes_pre_apk): its texts, button and APK grid. */
public abstract class PreApkBinding extends ViewDataBinding {
    public final FrameLayout contentLayout;

    public final TextView titleView;

    public final TextView descriptionView;

    public final TextView actionButton;

    public final RecyclerView appsRecycler;

    protected PreApkBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout contentLayout,
            TextView titleView, TextView descriptionView, TextView actionButton, RecyclerView appsRecycler) {
        super(bindingComponent, root, localFieldCount);
        this.contentLayout = contentLayout;
        this.titleView = titleView;
        this.descriptionView = descriptionView;
        this.actionButton = actionButton;
        this.appsRecycler = appsRecycler;
    }
}
