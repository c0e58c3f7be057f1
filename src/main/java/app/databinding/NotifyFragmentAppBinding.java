/*
 * Holds the page's RecyclerView and TitleBar in final fields set by the protected constructor, and
 * builds itself through inflate.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.R;
import widget.bar.TitleBar;

/** Binding of the app reminder page: its title bar and the app list. */
public abstract class NotifyFragmentAppBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;

    public final TitleBar titleBar;

    protected NotifyFragmentAppBinding(Object bindingComponent, View root, int localFieldCount,
            RecyclerView recyclerView, TitleBar titleBar) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.titleBar = titleBar;
    }

    @NonNull
    public static NotifyFragmentAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // inflateInternal inflates notify_fragment_app and returns the binding made for that
        // layout, with no component passed. The cast throws ClassCastException unless that binding
        // is a subclass of this type.
        return (NotifyFragmentAppBinding) ViewDataBinding.inflateInternal(inflater, R.layout.notify_fragment_app, root, attachToRoot, null);
    }
}
