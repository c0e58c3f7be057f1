/*
 * Abstract data binding for the thumbnail strip page; a generated subclass supplies its views, and
 * inflate builds it from the layout.
 */
package app.background.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.modules.feature.changebg.R;

/** Binding of the thumbnail strip page (layout change_bg_thumbnail_fragment): its category title and list. */
public abstract class ChangeBgThumbnailFragmentBinding extends ViewDataBinding {
    public final RecyclerView rvThumbnail;
    public final TextView tvCategory;

    protected ChangeBgThumbnailFragmentBinding(Object bindingComponent, View root, int localFieldCount,
            RecyclerView rvThumbnail, TextView tvCategory) {
        super(bindingComponent, root, localFieldCount);
        this.rvThumbnail = rvThumbnail;
        this.tvCategory = tvCategory;
    }

    @NonNull
    public static ChangeBgThumbnailFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // A null binding component means the default one is used. The cast holds because inflating
        // this layout yields its generated subclass, and attachToRoot true adds the view to root.
        return (ChangeBgThumbnailFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.change_bg_thumbnail_fragment, root, attachToRoot, null);
    }
}
