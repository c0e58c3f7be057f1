/*
 * Abstract ViewDataBinding base that exposes four views of a tab item, two TextViews, a View and
 * an ImageView, each set once in the constructor. TabItemBindingImpl fills them from its mapped
 * views.
 */
package app.ui.home.tabs.item;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class CleanupItemDelegate extends ViewDataBinding {

    public final TextView itemTabBadgeTv;
    public final View itemTabBadgeView;
    public final ImageView itemTabIv;
    public final TextView itemTabTv;

    public CleanupItemDelegate(Object component, View root, int localFieldCount,
                                   TextView itemTabBadgeTv, android.view.View itemTabBadgeView, ImageView itemTabIv, TextView itemTabTv) {
        // Values are stored as given, so a view absent from the layout stays null.
        super(component, root, localFieldCount);
        this.itemTabBadgeTv = itemTabBadgeTv;
        this.itemTabBadgeView = itemTabBadgeView;
        this.itemTabIv = itemTabIv;
        this.itemTabTv = itemTabTv;
    }
}
