/*
 * Abstract data binding for the layout BaseLayer.ul__layout_unlock_temp1, whose static inflate
 * method turns that layout into a binding of this type.
 */
package app.logs;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import modules.lock.main.BaseLayer;

public abstract class AppLogger extends ViewDataBinding {

    protected AppLogger(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @NonNull
    public static AppLogger inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // inflateInternal inflates the layout and asks the binder mapper for its binding; the cast
        // throws ClassCastException if that binding is not an AppLogger.
        return (AppLogger) ViewDataBinding.inflateInternal(inflater, BaseLayer.ul__layout_unlock_temp1, root, attachToRoot, null);
    }
}
