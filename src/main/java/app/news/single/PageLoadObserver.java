/*
 * Applies the result of a full page load to the single news page. It stops the refresh spinner. On
 * a success with items, it converts them with AdCpuHelper, attaches the feed adapter if the list
 * has none, closes popups held by the current CacheKey items, and replaces the adapter's content
 * with items built by the view model. An empty success or a failure keeps the current items and
 * shows the empty view only when the adapter holds none. Every outcome ends by passing the success
 * flag to the session listener for the layer's session key.
 */
package app.news.single;

import android.content.Context;

import android.view.View;
import java.util.List;

import app.config.DefaultTagLogger;
import app.session.model.SessionListener;
import app.session.model.TaskDescriptor;
import app.logging.TaggedLogger;
import app.ui.popup.host.PopupListener;
import app.download.Resource;
import app.main.feature.news.cpu.AdCpuHelper;
import app.main.feature.news.databinding.NewsSingleBinding;
import app.response.model.CacheKey;
import tools.text.codec.decoder.StringLookup;

import app.lifecycle2.Observer2;
import framework.ui.recycler.feed.adapter.FeedAdapter;
import tools.text.codec.decoder.StringDecoder;

import support.runtime.checks.Preconditions;

public final class PageLoadObserver implements Observer2 {

    public final BaseLayer fragment;

    public PageLoadObserver(BaseLayer baseLayer) {
        this.fragment = baseLayer;
    }

    @Override
    public final void onChanged(Object obj) {
        BaseLayer baseLayer = this.fragment;
        Resource resource = (Resource) obj;
        BaseLayer.Companion companion = BaseLayer.Companion;
        Preconditions.checkNotNull(baseLayer, StringDecoder.decode(new byte[]{}, 63));
        Preconditions.checkNotNullParameter(resource, StringDecoder.decode(new byte[]{}, 252));
        ((NewsSingleBinding) baseLayer.getBinding()).refreshLayout.setRefreshing(false);
        if (resource.isSuccess()) {
            // z2 starts true and only becomes false for a non-null list with at least one element;
            // a null or size-zero list keeps it true.
            boolean z2 = true;
            List list = (List) resource.data;
            if (list != null && !list.isEmpty()) {
                z2 = false;
            }
            if (!z2) {
                AdCpuHelper adCpuHelper = AdCpuHelper.INSTANCE;
                // The replaced items are built from rawList, the converted descriptors, not from
                // the raw response list.
                List<TaskDescriptor> rawList = AdCpuHelper.toDescriptors(list);
                DefaultTagLogger defaultTagLogger = DefaultTagLogger.INSTANCE;
                TaggedLogger.log(defaultTagLogger, StringLookup.ByteStringLookup(new byte[]{}, 88), StringDecoder.decode(new byte[]{}, 216), null, 4, null);
                // The adapter is attached only when the list has none, so a later load reuses the
                // same adapter.
                if (((NewsSingleBinding) baseLayer.getBinding()).recyclerView.getAdapter() == null) {
                    ((NewsSingleBinding) baseLayer.getBinding()).recyclerView.setAdapter(baseLayer.getAdapter());
                }
                // Close popups held by the current items before they are replaced
                for (Object next : baseLayer.getAdapter().items) {
                    // Only CacheKey items carry a popup, and those whose options field is null are
                    // skipped.
                    if (next instanceof CacheKey) {
                        PopupListener popupListener = ((CacheKey) next).options;
                        if (popupListener == null) {
                            continue;
                        }
                        popupListener.close();
                    }
                }
                FeedAdapter adapter = baseLayer.getAdapter();
                NewsSingleViewModel newsSingleViewModel = (NewsSingleViewModel) baseLayer.getViewModel();
                Context requireContext = baseLayer.requireContext();
                Preconditions.checkNotNullParameter(requireContext, StringLookup.ByteStringLookup(new byte[]{}, 42));
                // Passing true to createItems marks a full refresh; LoadStateObserver passes false
                // when appending.
                adapter.replaceItems(newsSingleViewModel.createItems(requireContext, true, rawList));
            } else if (baseLayer.getAdapter().items.isEmpty()) {
                ((NewsSingleBinding) baseLayer.getBinding()).emptyState.emptyView.setVisibility(View.VISIBLE);
            }
        } else {
            // On failure, the response code and message are logged and the existing items stay on
            // screen.
            DefaultTagLogger defaultTagLogger2 = DefaultTagLogger.INSTANCE;
            TaggedLogger.log(defaultTagLogger2, StringLookup.ByteStringLookup(new byte[]{}, 230), StringDecoder.decode(new byte[]{}, 200) + resource.code + StringLookup.ByteStringLookup(new byte[]{}, 37) + resource.message, null, 4, null);
            // The empty view appears only when nothing has been loaded, so a failed refresh over
            // existing content leaves it hidden.
            if (baseLayer.getAdapter().items.isEmpty()) {
                ((NewsSingleBinding) baseLayer.getBinding()).emptyState.emptyView.setVisibility(View.VISIBLE);
            }
        }
        // This runs after both success and failure, and a missing listener for the session key is
        // skipped.
        SessionListener sessionListener = ((NewsSingleViewModel) baseLayer.getViewModel()).getSessionListener(baseLayer.sessionKey);
        if (sessionListener != null) {
            sessionListener.setDebugMode(resource.isSuccess());
        }
    }
}
