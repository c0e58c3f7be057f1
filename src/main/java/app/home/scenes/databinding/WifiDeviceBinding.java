package app.home.scenes.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/** Base of the binding of the layout scenes_item_wifi_device_detail: the device's address. */
public abstract class WifiDeviceBinding extends ViewDataBinding {
    public final TextView textView;

    protected WifiDeviceBinding(Object bindingComponent, View root, int localFieldCount, TextView textView) {
        super(bindingComponent, root, localFieldCount);
        this.textView = textView;
    }
}
