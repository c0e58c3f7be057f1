package app.sdk.content.host.widget.livecard;

import android.os.SystemClock;

import app.sdk.content.host.core.ad.AdManager;
import app.sdk.content.host.core.net.LoadCallback;
import app.sdk.content.host.core.response.AdRequest;

/**
 * Hears the answer to one feed request of a LiveCardPresenter: reports its load time, then holds the
 * result in the presenter until the presenter's ad arrives (message 1 delivers it); without an ad to
 * wait for, or when the ad does not come within AD_WAIT_MS, message 1 delivers it anyway.
 */
public class RequestCallback implements LoadCallback {
    static final long AD_WAIT_MS = 3000;

    public final LiveCardPresenter presenter;
    public final boolean needsRefresh;

    public RequestCallback(LiveCardPresenter presenter, boolean needsRefresh) {
        this.presenter = presenter;
        this.needsRefresh = needsRefresh;
    }

    @Override
    public void onSuccess(Object result) {
        report(1, null);
        presenter.pendingRequest = new LiveCardPresenter.PendingRequest(needsRefresh, (AdRequest) result);
        presenter.pendingAdId = AdManager.getInstance().resolveId(presenter.adData);
        if (presenter.pendingAdId == null) {
            presenter.handler.sendEmptyMessage(1);
        } else {
            presenter.handler.sendEmptyMessageDelayed(1, AD_WAIT_MS);
        }
    }

    @Override
    public void onError(int code, String message, Object result) {
        report(0, message);
        presenter.loading = false;
    }

    private void report(int status, String error) {
        LiveCardPresenter.RequestTiming timing = presenter.timings.remove(hashCode());
        if (presenter.tracker != null && timing != null) {
            presenter.tracker.reportFeedLoad(SystemClock.elapsedRealtime() - timing.startTime,
                    timing.loadType, status, error);
        }
    }
}
