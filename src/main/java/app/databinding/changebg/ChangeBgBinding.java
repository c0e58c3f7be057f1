/*
 * Holds the RecyclerView of the change_bg_fragment_tab layout in a final field and builds itself
 * through inflate.
 */
package app.databinding.changebg;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.modules.feature.changebg.R;

public abstract class ChangeBgBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;

    protected ChangeBgBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static ChangeBgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The cast throws ClassCastException unless the binding made for change_bg_fragment_tab is
        // a subclass of this type.
        return (ChangeBgBinding) ViewDataBinding.inflateInternal(inflater, R.layout.change_bg_fragment_tab, root, attachToRoot, null);
    }
}
