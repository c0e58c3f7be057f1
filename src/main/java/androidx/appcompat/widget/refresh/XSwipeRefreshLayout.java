/*
 * Extends SwipeRefreshLayout with a three-state load-more flag driven by the scrolling of its
 * RecyclerView child. onViewAdded attaches the scroll listener, the listener calls loadMore at the
 * bottom, and loadMore switches to LOADING before invoking the callback. The caller must set the
 * state back to NORMAL, or to NO_MORE, through setLoadState, or no further page is ever requested.
 */
package androidx.appcompat.widget.refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import framework.ui.recycler.feed.ReloadCallback;

/**
 * A pull-to-refresh layout that also loads more: when its list is scrolled to the end, it asks
 * its callback for the next page, until the load state says there is no more.
 */
public class XSwipeRefreshLayout extends SwipeRefreshLayout {

    public enum ooOO0 {
        NORMAL,
        LOADING,
        NO_MORE
    }

    private ooOO0 loadState = ooOO0.NORMAL;

    private ReloadCallback loadMoreCallback;

    private final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            // A positive dy is a downward scroll, and canScrollVertically(1) false means the list
            // cannot move further down. This therefore fires only on reaching the end while
            // scrolling toward it.
            if (dy > 0 && !recyclerView.canScrollVertically(1)) {
                loadMore();
            }
        }
    };

    public XSwipeRefreshLayout(@NonNull Context context) {
        super(context);
    }

    public XSwipeRefreshLayout(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLoadState(ooOO0 state) {
        loadState = state;
    }

    public ooOO0 getLoadState() {
        return loadState;
    }

    public void setOnLoadMoreListener(ReloadCallback callback) {
        loadMoreCallback = callback;
    }

    private void loadMore() {
        // Any state other than NORMAL, an active pull-to-refresh or a missing callback blocks the
        // request. As a result, one load runs at a time and none overlaps a refresh.
        if (loadState != ooOO0.NORMAL || isRefreshing() || loadMoreCallback == null) {
            return;
        }
        loadState = ooOO0.LOADING;
        loadMoreCallback.reload();
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        // Only a RecyclerView added directly as a child gets the listener. A list nested deeper is
        // not watched.
        if (child instanceof RecyclerView) {
            ((RecyclerView) child).addOnScrollListener(scrollListener);
        }
    }
}
