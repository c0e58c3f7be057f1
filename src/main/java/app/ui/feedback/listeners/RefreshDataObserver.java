/*
 * Handles the result of a full refresh for a ListDefaults fragment. On a non-empty success it
 * replaces the adapter data. When the result is empty or failed, rows already listed are kept, and
 * the empty view is shown only if the adapter holds none. Every outcome ends by reporting success
 * or failure to the view model's session listener.
 */
package app.ui.feedback.listeners;

import android.view.View;
import java.util.List;

import app.download.Resource;
import app.config.DefaultTagLogger;
import app.core.common.support.config.session.SessionItem;
import app.session.model.SessionListener;
import app.logging.TaggedLogger;
import app.ui.popup.host.PopupListener;
import app.core.ui.screens.databinding.FeedbackListBinding;
import app.core.ui.screens.mapper.AppInfo;
import app.response.model.CacheKey;
import tools.text.codec.decoder.StringDecoder;
import app.lifecycle2.Observer2;
import tools.text.codec.decoder.TextDecoder;

public final class RefreshDataObserver implements Observer2 {

    public final ListDefaults owner;

    public RefreshDataObserver(ListDefaults owner) {
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object obj) {
        ListDefaults fragment = this.owner;
        Resource resource = (Resource) obj;
        // The spinner is stopped before branching so it ends on every outcome, success or failure.
        ListDefaults.Companion companion = ListDefaults.Companion;
        ((FeedbackListBinding) fragment.getBinding()).refreshLayout.setRefreshing(false);
        if (resource.isSuccess()) {
            List list = (List) resource.data;
            if (!(list == null || list.isEmpty())) {
                AppInfo instance = AppInfo.INSTANCE;
                List<SessionItem> items = AppInfo.convert(list);
                TaggedLogger.log$default(DefaultTagLogger.INSTANCE, StringDecoder.decode(new byte[]{}, 55), StringDecoder.decode(new byte[]{}, 176), (Throwable) null, 4, (Object) null);
                // The adapter is attached lazily on the first non-empty result, and later results
                // reuse it.
                if (((FeedbackListBinding) fragment.getBinding()).recyclerView.getAdapter() == null) {
                    ((FeedbackListBinding) fragment.getBinding()).recyclerView.setAdapter(fragment.getAdapter());
                }
                // Before the rows are replaced, each CacheKey row with a non-null options popup
                // has it closed, so no popup stays open for a row that is about to be dropped.
                for (Object next : fragment.getAdapter().items) {
                    if (next instanceof CacheKey) {
                        PopupListener popupListener = ((CacheKey) next).options;
                        if (popupListener != null) {
                            popupListener.close();
                        }
                    }
                }
                // setData swaps out the whole list, built with buildItems(true, ...) from the
                // converted SessionItems.
                fragment.getAdapter().setData(((FeedbackViewModel) fragment.getViewModel()).buildItems(true, items));
            } else if (fragment.getAdapter().items.isEmpty()) {
                ((FeedbackListBinding) fragment.getBinding()).emptyLayout.emptyView.setVisibility(View.VISIBLE);
            }
        } else {
            TaggedLogger.log$default(DefaultTagLogger.INSTANCE, TextDecoder.decode(new byte[]{}, 204), TextDecoder.decode(new byte[]{}, 210) + resource.code + StringDecoder.decode(new byte[]{}, 65) + resource.message, (Throwable) null, 4, (Object) null);
            // After the code and message are logged, the empty view is shown only when nothing is
            // already listed.
            if (fragment.getAdapter().items.isEmpty()) {
                ((FeedbackListBinding) fragment.getBinding()).emptyLayout.emptyView.setVisibility(View.VISIBLE);
            }
        }
        // Runs after either branch and passes true only for a successful resource.
        SessionListener sessionListener = ((FeedbackViewModel) fragment.getViewModel()).sessionListener;
        if (sessionListener != null) {
            sessionListener.setDebugMode(resource.isSuccess());
        }
    }
}
