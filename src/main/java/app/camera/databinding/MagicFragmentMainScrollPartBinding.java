package app.camera.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class MagicFragmentMainScrollPartBinding extends ViewDataBinding {
    public final Toolbar toolbar;
    public final TextView titleText;
    public final TextView actionText;
    public final ImageView supportIcon;
    public final ImageView drawIcon;
    public final RecyclerView recyclerView;

    protected MagicFragmentMainScrollPartBinding(Object bindingComponent, View root, int localFieldCount, Toolbar toolbar, TextView titleText, TextView actionText, ImageView supportIcon, ImageView drawIcon, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.actionText = actionText;
        this.supportIcon = supportIcon;
        this.drawIcon = drawIcon;
        this.recyclerView = recyclerView;
    }
}
