/*
 * Binds a `DefaultTab` menu item's title to the views of an APK-icon menu row. The public
 * constructor has `mapBindings` collect seven views from the inflated root and passes them to
 * `BaseMenuBinding`, then registers this binding on the root and schedules a first bind.
 * `setMenuItem` and `invalidateAll` only set bits in `mDirtyFlags` and request a rebind.
 * `executeBindings` later takes and clears those bits under the same lock and pushes the title
 * text and visibility into the views.
 */
package app.databinding.menu;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

import app.main.profile.mine.ViewIds;
import app.mine.model.DefaultTab;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import lib.ui.text.util.StringDecoder;

public class ApkIconMenuItemBinding extends BaseMenuBinding  {

    /**
     * Maps a view id to its slot in the seven-entry bindings array; slots 0 to 2 are not listed
     * here, so `mapBindings` fills them from the views' own tags.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ViewIds.item_menu_apk_icon_layout, 3);
        sViewsWithIds.put(ViewIds.item_menu_apk_icon_iv, 4);
        sViewsWithIds.put(ViewIds.item_menu_apk_icon_lottie, 5);
        sViewsWithIds.put(ViewIds.item_menu_apk_tip_iv, 6);
    }
    /**
     * Starts with every bit set, but the constructor's `invalidateAll` replaces it with `0x2`
     * before any bind; bit `0x1` marks a new menu item.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;

    public ApkIconMenuItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ApkIconMenuItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (ImageView) bindings[4]
            , (FrameLayout) bindings[3]
            , (LottieAnimationView) bindings[5]
            , (TextView) bindings[1]
            , (TextView) bindings[6]
            );
        // The tags read during mapping are cleared on the title view, subtitle view and root
        // layout, leaving the root's `dataBinding` tag as the only binding tag.
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, discarding any earlier bits, since `0x2` alone already
                // forces a full rebind.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, whether from `invalidateAll` or `setMenuItem`.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setMenuItem(@Nullable DefaultTab menuItem) {
        // Only the flag update is synchronized; the field write itself happens outside the lock.
        this.menuItem = menuItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so field changes never trigger a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change arriving during this pass sets
            // fresh bits and schedules another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean titleHidden = true;
        DefaultTab menuItem = this.menuItem;
        String stringText = null;
        int titleVisibility = 0;

        // Mask `0x3` covers both the new-item and invalidate-all bits, so either one recomputes
        // the title.
        if ((dirtyFlags & 0x3L) != 0) {
            if (menuItem != null) {
                stringText = menuItem.getTitle();
            }
            titleHidden = menuItem == null;
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= 0x8L;
            }
        }
        else {
            titleHidden = false;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            if ((dirtyFlags & 0x3L) != 0) {
                if (titleHidden) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // Traced: after `setMenuItem(null)` the title is null and `titleVisibility` becomes
            // `View.GONE`; with a non-null item it stays 0, which is `View.VISIBLE`.
            if (titleHidden) {
                titleVisibility = View.GONE;
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // Both views receive the same title string, and only the title view's visibility
            // changes with a null item.
            StringDecoder.setText(this.titleView, stringText);
            this.titleView.setVisibility(titleVisibility);
            StringDecoder.setText(this.subtitleView, stringText);
        }
    }
}
