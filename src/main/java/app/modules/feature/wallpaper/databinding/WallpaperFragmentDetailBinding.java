/*
 * Data binding for the detail layout that keeps its views in its own fields: a RecyclerView, a
 * TextView and a PreviewProgressButton, found by id through mapBindings. The static inflate method
 * builds it straight from the layout resource. With no variables or observed fields, the flag
 * methods only note that a rebind was requested, and executeBindings just clears the flag.
 */
package app.modules.feature.wallpaper.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.recyclerview.widget.RecyclerView;

import ui.preview.progress.PreviewProgressButton;

public class WallpaperFragmentDetailBinding extends ViewDataBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(app.wallpaper.databinding.R.id.list_view, 1);
        sViewsWithIds.put(app.wallpaper.databinding.R.id.summary_view, 2);
        sViewsWithIds.put(app.wallpaper.databinding.R.id.play_view, 3);
    }
    /**
     * Starts with every bit set until the constructor's invalidateAll narrows it to bit 0.
     */
    public long mDirtyFlags = -1L;

    /** The pager of wallpapers. */
    public final RecyclerView listView;
    /** The shown wallpaper's name. */
    public final TextView summaryView;
    /** The "use" button; {@link #appItem} is the same button. */
    public final PreviewProgressButton playView;
    public final PreviewProgressButton appItem;

    public WallpaperFragmentDetailBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root at 0 and the three ids mapped above at 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private WallpaperFragmentDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.listView = (RecyclerView) bindings[1];
        this.summaryView = (TextView) bindings[2];
        this.playView = (PreviewProgressButton) bindings[3];
        this.appItem = playView;
        root.setTag(null);
        // The root's layout tag is replaced by this binding so the view can be mapped back to it.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public static WallpaperFragmentDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflates wallpaper_fragment_detail with no binding component, attaching to root only
        // when attachToRoot is true, and casts the result to this class.
        return (WallpaperFragmentDetailBinding) ViewDataBinding.inflateInternal(inflater, app.wallpaper.databinding.R.layout.wallpaper_fragment_detail, root, attachToRoot, null);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
