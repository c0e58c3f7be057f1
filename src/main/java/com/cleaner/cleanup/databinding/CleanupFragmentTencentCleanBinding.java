package com.cleaner.cleanup.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of the WeChat/QQ clean page (cleanup_fragment_tencent_clean): the places of its scan view, its controller and its result panel. */
public abstract class CleanupFragmentTencentCleanBinding extends ViewDataBinding {

    public final FrameLayout contentLayout;

    public final FrameLayout controllerLayout;

    public final FrameLayout resultLayout;

    protected CleanupFragmentTencentCleanBinding(DataBindingComponent bindingComponent, View root,
            int localFieldCount, FrameLayout contentLayout, FrameLayout controllerLayout, FrameLayout resultLayout) {
        super(bindingComponent, root, localFieldCount);
        this.contentLayout = contentLayout;
        this.controllerLayout = controllerLayout;
        this.resultLayout = resultLayout;
    }
}
