/*
 * Handles a tap on a news ad row by setting the enabled flag on that row's TaskDescriptor in the
 * adapter's item list, then asking the adapter to redraw only that position.
 */
package app.news.feed.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.session.model.TaskDescriptor;
import tools.text.codec.decoder.StringLookup;
import app.list.adapter.BaseItemAdapter;

import tools.text.codec.decoder.StringDecoder;

import support.runtime.checks.Preconditions;

public final class SelectClickListener implements View.OnClickListener {

    public final NewsAdAdapter.NewsAdViewHolder item;

    public final NewsAdAdapter binder;

    public SelectClickListener(NewsAdAdapter.NewsAdViewHolder item, NewsAdAdapter binder) {
        this.item = item;
        this.binder = binder;
    }

    @Override
    public final void onClick(View view) {
        RecyclerView.ViewHolder item = this.item;
        BaseItemAdapter binder = this.binder;
        Preconditions.checkNotNull(item, StringLookup.ByteStringLookup(new byte[]{}, 32));
        Preconditions.checkNotNull(binder, StringDecoder.decode(new byte[]{}, 204));
        // The layout position is used directly as the index into the item list, so the third row
        // on screen reads items.get(2); this assumes the list has not changed since the last
        // layout.
        int adapterPosition = item.getLayoutPosition();
        // Flag the clicked entry and redraw only that row
        ((TaskDescriptor) binder.getAdapter().getItems().get(adapterPosition)).enabled = true;
        // Without this call the changed flag would not show until the row is bound again for
        // another reason.
        binder.getAdapter().notifyItemChanged(adapterPosition);
    }
}
