/*
 * Binds a page whose root ConstraintLayout holds a GameToolbar and an included scratch panel, and
 * keeps the panel's own binding in step with the page. The public constructor maps the two ids to
 * slots 1 and 2, wraps the panel's view in a new ScratchLayoutScratchersBinding and gives it to
 * the base. Lifecycle owner, invalidation, pending checks and execution all pass on to the panel,
 * so the page counts as bound only when the panel is too. The page observes nothing itself.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;
import androidx.lifecycle.LifecycleOwner;

import app.scratch.binding.impl.ScratchLayoutBindingBase;
import widget.toolbar.GameToolbar;

public class GameScratchFragmentScratchersBinding extends ScratchLayoutBindingBase {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(cn.app.shell.R.id.toolbar, 1);
        sViewsWithIds.put(cn.app.shell.R.id.panel, 2);
    }

    @NonNull
    public final ConstraintLayout flyLayer;
    @NonNull
    public final GameToolbar toolbar;
    @NonNull
    public final ScratchLayoutScratchersBinding panel;

    private long mDirtyFlags = -1;

    public GameScratchFragmentScratchersBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private GameScratchFragmentScratchersBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // the first-commit base's form: the panel and the root; the page's toolbar is a GameToolbar, not the
        // base's ToolbarView, so that slot stays empty
        super(bindingComponent, root, 0, new ScratchLayoutScratchersBinding(bindingComponent, (View) bindings[2]),
                (ConstraintLayout) root, null);
        this.flyLayer = (ConstraintLayout) root;
        this.toolbar = (GameToolbar) bindings[1];
        // The cast throws ClassCastException if fragmentBinding does not hold a
        // ScratchLayoutScratchersBinding.
        this.panel = (ScratchLayoutScratchersBinding) fragmentBinding;
        root.setTag(R.id.dataBinding, this);
        // Runs only after panel is assigned, because invalidateAll calls panel.invalidateAll and
        // would throw NullPointerException on an unset field.
        invalidateAll();
    }

    @NonNull
    public static GameScratchFragmentScratchersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return new GameScratchFragmentScratchersBinding(null,
                inflater.inflate(cn.app.shell.R.layout.game_scratch_fragment_scratchers, root, attachToRoot));
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner on lets the panel drop its LiveData observer and attach it again under
        // the new owner.
        panel.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        panel.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The page's flag is read under this binding's lock, but the panel is asked after that
        // lock is released.
        return panel.hasPendingBindings();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Runs the panel's pending bindings once the page's own flag has been cleared.
        executeBindingsOn(panel);
    }
}
