package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.feature.photo.PictureActivity;
import com.github.chrisbanes.photoview.PhotoView;

/** Base of the bindings of a page that shows one picture: its title and its zoomable picture view. */
public abstract class PhotoViewBindingBase extends ViewDataBinding {

    public final TextView titleView;

    public final PhotoView photoView;

    public PictureActivity.Placeholder placeholder;

    protected PhotoViewBindingBase(DataBindingComponent bindingComponent, View root, int localFieldCount,
            TextView titleView, PhotoView photoView) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.photoView = photoView;
    }

    public void setCallback(PictureActivity.Placeholder placeholder) {
        this.placeholder = placeholder;
    }
}
