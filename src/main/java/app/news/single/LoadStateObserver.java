/*
 * Handles the result of a load-more request for the single news page. An empty or missing page
 * only sets the refresh layout's load state. A page with items first resets that state to NORMAL,
 * then appends view items built by the view model to the feed adapter. The binding, adapter, view
 * model and context all come from the BaseLayer it holds, so it relies on that layer still having
 * a context.
 */
package app.news.single;

import android.content.Context;

import androidx.appcompat.widget.refresh.XSwipeRefreshLayout;

import java.util.List;

import app.config.DefaultTagLogger;
import app.logging.TaggedLogger;
import app.download.Resource;
import app.main.feature.news.databinding.NewsSingleBinding;
import tools.text.codec.decoder.StringLookup;

import app.lifecycle2.Observer2;
import framework.ui.recycler.feed.adapter.FeedAdapter;
import tools.text.codec.decoder.StringDecoder;

import support.runtime.checks.Preconditions;

public final class LoadStateObserver implements Observer2 {

    public final BaseLayer fragment;

    public LoadStateObserver(BaseLayer baseLayer) {
        this.fragment = baseLayer;
    }

    @Override
    public final void onChanged(Object obj) {
        BaseLayer baseLayer = this.fragment;
        Resource resource = (Resource) obj;
        BaseLayer.Companion companion = BaseLayer.Companion;
        Preconditions.checkNotNull(baseLayer, StringDecoder.decode(new byte[]{}, 17));
        // z records that no items arrived, so the append path is skipped.
        boolean z = false;
        List list = (List) resource.data;
        DefaultTagLogger defaultTagLogger = DefaultTagLogger.INSTANCE;
        TaggedLogger.log(defaultTagLogger, StringLookup.ByteStringLookup(new byte[]{}, 217), StringDecoder.decode(new byte[]{}, 132), null, 4, null);
        // An empty page means the end of the feed was reached; a failed one leaves more to load
        if (list == null || list.isEmpty()) {
            z = true;
        }
        // For example, a successful response with zero items sets NO_MORE, while a failed one with
        // null data sets NORMAL; neither appends anything.
        if (z) {
            ((NewsSingleBinding) baseLayer.getBinding()).refreshLayout.setLoadState(resource.isSuccess() ? XSwipeRefreshLayout.ooOO0.NO_MORE : XSwipeRefreshLayout.ooOO0.NORMAL);
            return;
        }
        ((NewsSingleBinding) baseLayer.getBinding()).refreshLayout.setLoadState(XSwipeRefreshLayout.ooOO0.NORMAL);
        FeedAdapter adapter = baseLayer.getAdapter();
        NewsSingleViewModel newsSingleViewModel = (NewsSingleViewModel) baseLayer.getViewModel();
        Context requireContext = baseLayer.requireContext();
        Preconditions.checkNotNullParameter(requireContext, StringDecoder.decode(new byte[]{}, 165));
        // Passing false to createItems marks this as an append, unlike the full refresh in
        // PageLoadObserver, which passes true.
        adapter.appendItems(newsSingleViewModel.createItems(requireContext, false, list));
    }
}
