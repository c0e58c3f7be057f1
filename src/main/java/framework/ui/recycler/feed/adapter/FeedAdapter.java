package framework.ui.recycler.feed.adapter;

import androidx.annotation.NonNull;

import com.drakeet.multitype.MultiTypeAdapter;

import java.util.ArrayList;
import java.util.List;

/** A multi-type list adapter whose items are replaced on refresh and appended page by page. */
public class FeedAdapter extends MultiTypeAdapter {

    public final List<Object> items = new ArrayList<>();

    @NonNull
    @Override
    public List<Object> getItems() {
        return items;
    }

    @Override
    public void setItems(@NonNull List<?> list) {
        replaceItems(list);
    }

    public void replaceItems(List<?> list) {
        items.clear();
        items.addAll(list);
        notifyDataSetChanged();
    }

    public void appendItems(List<?> list) {
        int start = items.size();
        items.addAll(list);
        notifyItemRangeInserted(start, list.size());
    }

    /** {@link #appendItems} under the name the list page {@code ListDefaults}' listeners call. */
    public void addData(List<?> list) {
        appendItems(list);
    }

    /** {@link #replaceItems} under the name the list page {@code ListDefaults}' listeners call. */
    public void setData(List<?> list) {
        replaceItems(list);
    }
}
