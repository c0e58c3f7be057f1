package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.lifecycle.LifecycleOwner;

import widget.toolbar.GameToolbar;

public class GameScratchFragmentScratchersBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(cn.app.shell.R.id.toolbar, 1);
        sViewsWithIds.put(cn.app.shell.R.id.panel, 2);
    }

    @NonNull
    public final FrameLayout flyLayer;
    @NonNull
    public final GameToolbar toolbar;
    @NonNull
    public final ScratchLayoutScratchersBinding panel;

    private long mDirtyFlags = -1;

    public GameScratchFragmentScratchersBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private GameScratchFragmentScratchersBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.flyLayer = (FrameLayout) root;
        this.toolbar = (GameToolbar) bindings[1];
        this.panel = new ScratchLayoutScratchersBinding(bindingComponent, (View) bindings[2]);
        root.setTag(R.id.dataBinding, this);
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
        executeBindingsOn(panel);
    }
}
