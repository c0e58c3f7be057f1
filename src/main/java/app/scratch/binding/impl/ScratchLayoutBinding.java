/*
 * Binds the outer scratch layout, whose scroll view includes the fragment layout. The included
 * layout's binding arrives as slot 2 of the mapped views and is kept as fragmentBinding.
 * Invalidation, the lifecycle owner and pending work are all passed on to that child.
 * executeBindings only clears its own flags and then runs the child's pending bindings.
 */
package app.scratch.binding.impl;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import app.scratch.binding.ScratchIds;
import app.scratch.binding.ScratchLayouts;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import support.binding.library.BindingIds;
import support.lifecycle.LifecycleHost;
import app.toolbar.ToolbarView;

/**
 * Scratch 模块的xml主布局view binding
 */
public class ScratchLayoutBinding
        extends ScratchLayoutBindingBase {


    @NonNull
    public final NestedScrollView scrollView;

    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewIdMap;

    static {
        // There are four slots: root 0, scroll view 1, included fragment 2 and toolbar 3. The
        // include sits inside slot 1, and its binding fills slot 2.
        includes = new ViewDataBinding.IncludedLayouts(4);

        includes.setIncludes(1,
                new String[]{}, new int[]{2}, new int[]{ScratchLayouts.scratch_layout_scratchers});

        viewIdMap = new SparseIntArray();
        viewIdMap.put(ScratchIds.scratchToolbar, 3);
    }

    /**
     * Bit 1 is a change reported by the child binding and bit 2 is a full refresh; the value is -1
     * until invalidateAll.
     */
    public long dirtyFlags = -1;

    public ScratchLayoutBinding(@Nullable DataBindingComponent object, View extRoot) {
        this(object, extRoot, ViewDataBinding.mapBindings(object, extRoot, 4, includes, viewIdMap));
    }

    private ScratchLayoutBinding(DataBindingComponent object, View extRoot, Object[] bindings) {
        super(object,
                extRoot,
                1,
                (ScratchFragmentBindingBase) bindings[2],
                (ConstraintLayout) bindings[0],
                (ToolbarView) bindings[3]);

        this.scrollView = ((NestedScrollView) bindings[1]);
        this.scrollView.setTag(null);
        if (this.fragmentBinding != null) {
            // Links the child back to this binding as its container.
            this.fragmentBinding.containingBinding = this;
        }
        this.rootLayout.setTag(null);

        extRoot.setTag(BindingIds.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(LifecycleHost owner) {
        super.setLifecycleOwner(owner);
        // Passed on so the child's flows are observed with the same owner.
        this.fragmentBinding.setLifecycleOwner(owner);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        // The child is invalidated too, so a full refresh of this layout also rebinds the included
        // fragment.
        this.fragmentBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int fieldId, Object variable, int type) {
        switch (fieldId) {
            case 0:
                return onChangeFragmentBinding((ScratchFragmentBindingBase) variable, type);
        }
        return false;
    }

    private boolean onChangeFragmentBinding(ScratchFragmentBindingBase variable, int type) {
        if (type == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        // This binding sets no views itself; all the binding work is the child's.
        this.fragmentBinding.executePendingBindings();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child also counts as pending for this layout.
        if (this.fragmentBinding.hasPendingUpdates()) {
            return true;
        }
        return false;
    }

}
