/*
 * Holds the views of the outer scratch layout for its concrete binding: the included fragment's
 * binding, the root layout and the toolbar. The subclass passes all of them in from its mapped
 * slots.
 */
package app.scratch.binding.impl;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;
import app.toolbar.ToolbarView;

/**
 * Scratch 模块主布局的JAVA基础布局类
 */
public abstract class ScratchLayoutBindingBase
        extends ViewDataBinding {

    public static final int INITIAL_VALUE;

    static {
        INITIAL_VALUE = 0;
    }

    /**
     * Typed to the base class, so the parent can call setViewModel on the included layout without
     * the concrete type.
     */
    public final ScratchFragmentBindingBase fragmentBinding;

    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Receives the view passed as scratchToolbar.
     */
    public final ToolbarView extraView;

    public ScratchLayoutBindingBase(@Nullable Object loaderObj,
                                       View extRoot,
                                       int fieldCount,
                                       ScratchFragmentBindingBase fragmentBinding,
                                       ConstraintLayout rootLayout,
                                       ToolbarView scratchToolbar) {
        super(loaderObj, extRoot, fieldCount);
        this.fragmentBinding = fragmentBinding;
        this.rootLayout = rootLayout;
        this.extraView = scratchToolbar;
    }
}
