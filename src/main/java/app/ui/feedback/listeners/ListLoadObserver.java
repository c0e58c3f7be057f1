/*
 * Observes paged load results for a ListDefaults fragment, sets the refresh layout's load state
 * and appends any new rows to its adapter.
 */
package app.ui.feedback.listeners;

import androidx.appcompat.widget.refresh.XSwipeRefreshLayout;

import java.util.List;

import app.download.Resource;
import app.config.DefaultTagLogger;
import app.logging.TaggedLogger;
import app.core.ui.screens.databinding.FeedbackListBinding;
import tools.text.codec.decoder.StringDecoder;
import app.lifecycle2.Observer2;
import tools.text.codec.decoder.TextDecoder;

public final class ListLoadObserver implements Observer2 {

    public final ListDefaults owner;

    public ListLoadObserver(ListDefaults owner) {
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object obj) {
        ListDefaults fragment = this.owner;
        Resource resource = (Resource) obj;
        ListDefaults.Companion companion = ListDefaults.Companion;
        List list = (List) resource.data;
        TaggedLogger.log$default(DefaultTagLogger.INSTANCE, TextDecoder.decode(new byte[]{}, 7), StringDecoder.decode(new byte[]{}, 67), (Throwable) null, 4, (Object) null);
        // A null or empty page ends paging (NO_MORE) only on success; a failed empty result leaves
        // the state NORMAL so loading can be tried again.
        if (list == null || list.isEmpty()) {
            ((FeedbackListBinding) fragment.getBinding()).refreshLayout.setLoadState(resource.isSuccess() ? XSwipeRefreshLayout.ooOO0.NO_MORE : XSwipeRefreshLayout.ooOO0.NORMAL);
        } else {
            ((FeedbackListBinding) fragment.getBinding()).refreshLayout.setLoadState(XSwipeRefreshLayout.ooOO0.NORMAL);
            // Rows are appended, not replaced, and are built with buildItems(false, ...), while
            // the full refresh path passes true and calls setData.
            fragment.getAdapter().addData(((FeedbackViewModel) fragment.getViewModel()).buildItems(false, list));
        }
    }
}
