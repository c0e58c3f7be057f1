/*
 * Declares the binding of one search key row: its key text view and the SearchKey item it shows.
 * setItem is left to a subclass, while getItem returns mItem, so a subclass's setItem must store
 * the item there for getItem to return it. inflate builds the row through
 * ViewDataBinding.inflateInternal and casts the result.
 */
package app.quavilor.search;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.layout.binding.R;

public abstract class SearchKeyItemBinding extends ViewDataBinding {
    public final TextView keyView;

    protected SearchKey mItem;

    protected SearchKeyItemBinding(Object bindingComponent, View root, int localFieldCount, TextView keyView) {
        super(bindingComponent, root, localFieldCount);
        this.keyView = keyView;
    }

    public abstract void setItem(@Nullable SearchKey item);

    @Nullable
    public SearchKey getItem() {
        return mItem;
    }

    @NonNull
    public static SearchKeyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (SearchKeyItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.quavilor__item_search_keys, root, attachToRoot, null);
    }
}
