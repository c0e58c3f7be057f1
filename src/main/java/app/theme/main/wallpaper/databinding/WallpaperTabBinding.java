/*
 * Binds the wallpaper tab layout: it keeps the layout's RecyclerView and inflates
 * wallpaper_fragment_tab through ViewDataBinding.inflateInternal, casting the result to this
 * abstract type.
 */
package app.theme.main.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.wallpaper.databinding.R;

public abstract class WallpaperTabBinding extends ViewDataBinding {
    /**
     * Set once by the subclass constructor; being final, it cannot be swapped after binding.
     */
    public final RecyclerView recyclerView;

    protected WallpaperTabBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static WallpaperTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // As with LayoutInflater, root supplies layout params, and with attachToRoot true the view
        // is also added to it.
        return (WallpaperTabBinding) ViewDataBinding.inflateInternal(inflater, R.layout.wallpaper_fragment_tab, root, attachToRoot, null);
    }
}
