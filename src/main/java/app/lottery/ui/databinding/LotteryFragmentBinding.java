/*
 * Binding for the lottery dial fragment layout, which includes the full lottery layout as a nested
 * binding. The constructor maps seven views and hands them to ContentBinding. It then makes the
 * included LotteryPageBinding a contained child, so that binding's changes reach this one through
 * onFieldChange. invalidateAll, executeBindings, hasPendingBindings and setLifecycleOwner each act
 * on this binding first and then forward to the included one.
 */
package app.lottery.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;

import app.lottery.ui.LotteryIds;
import app.lottery.ui.ResLayout;
import app.pages.PageListViewModel;
import app.insets.WindowInsetsView;
import widgets.panel.DetailPanelView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class LotteryFragmentBinding extends ContentBinding {

    public static final IncludedLayouts includes = new IncludedLayouts(7);

    static {
        // The view in slot 1 holds an include placed at slot 2 whose layout is
        // game_lottery_layout_lottery, so mapBindings fills mapped[2] with that layout's binding.
        includes.setIncludes(1, new String[]{}, new int[]{2}, new int[]{ResLayout.game_lottery_layout_lottery});
    }


    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Slots 0 to 2 are the root, the view holding the include and the include itself, so these
        // ids start at 3.
        viewIdMap.put(LotteryIds.lottery_status_bar, 3);
        viewIdMap.put(LotteryIds.lottery_toolbar, 4);
        viewIdMap.put(LotteryIds.toolbarWallet, 5);
        viewIdMap.put(LotteryIds.lottery_anim_iv, 6);
    }


    public long dirtyFlags = -1L;


    public LotteryFragmentBinding(final androidx.databinding.DataBindingComponent componentRoot, final View root) {
        this(componentRoot, root, mapBindings(componentRoot, root, 7, includes, viewIdMap));
    }

    // Takes the views already looked up in the layout so they can be passed to the base constructor
    private LotteryFragmentBinding(final androidx.databinding.DataBindingComponent componentRoot, final View root, final Object[] mapped) {
        // A local field count of 1 reserves field 0 for the included binding, which onFieldChange
        // relies on.
        super(componentRoot, root, 1, (AppCompatImageView) mapped[6], (LotteryPageBinding) mapped[2],
                (RelativeLayout) mapped[0], (WindowInsetsView) mapped[3], (NestedScrollView) mapped[1],
                (RelativeLayout) mapped[4], (DetailPanelView) mapped[5]);
        // Makes this binding the parent of itemBinding, so rebind requests from the included
        // layout are raised on this binding.
        setContainedBinding(this.itemBinding);
        container.setTag(null);
        scrollView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setViewModel(final PageListViewModel viewModel) {
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        itemBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets bit 2, with value 4. onChangeLotteryPageBinding sets bit 0, with value 1, when
            // the included binding reports a change.
            this.dirtyFlags = 1 << 2;
        }
        itemBinding.invalidateAll();
        requestRebind();
    }


    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeLotteryPageBinding((LotteryPageBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLotteryPageBinding(final LotteryPageBinding object, final int fieldId) {
        // Only field id 0 from the included binding sets bit 0 and counts as handled. Any other id
        // is ignored.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1 << 0;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        executeBindingsOn(itemBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) return true;
        }
        // Pending work in the included layout counts as pending here even when this binding's own
        // flags are zero.
        if (itemBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
}
