/*
 * Base binding for a page with a title, a subtitle and a recycler list. The generated subclass
 * passes the three views to the constructor, which stores them as public final fields.
 */
package com.app.main.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;

/** Base of the binding of the layout scenes_fragment_task: the scene's title, subtitle and step list. */
public abstract class FragmentTaskBinding extends ViewDataBinding {
    public final TextView titleView;
    public final TextView subtitleView;
    public final RecyclerView recyclerView;

    /**
     * localFieldCount goes unchanged to ViewDataBinding, which sizes its tracking of observed
     * fields by it.
     */
    protected FragmentTaskBinding(Object bindingComponent, View root, int localFieldCount,
            TextView titleView,
            TextView subtitleView,
            RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.recyclerView = recyclerView;
    }
}
