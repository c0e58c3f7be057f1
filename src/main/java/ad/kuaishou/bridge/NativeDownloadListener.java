/*
 * Relays download events from a native ad to the download listener the renderer may have set on
 * its NativeAdData. Idle and start events are dropped, and each relay is skipped while no listener
 * is set.
 */
package ad.kuaishou.bridge;

import com.kwad.sdk.api.KsAppDownloadListener;

import ads.nativeplaque.view.NativeAdData;

public class NativeDownloadListener implements KsAppDownloadListener {

    public final NativeAdData adData;

    public NativeDownloadListener(NativeAdData adData) {
        this.adData = adData;
    }

    @Override
    public void onIdle() {

    }

    @Override
    public void onDownloadStarted() {

    }

    @Override
    public void onProgressUpdate(int i) {
        if (adData.mDownloadListener != null) {
            adData.mDownloadListener.onProgress(i);
        }
    }

    @Override
    public void onDownloadFinished() {
        if (adData.mDownloadListener != null) {
            adData.mDownloadListener.onFinished();
        }
    }

    @Override
    public void onInstalled() {
        if (adData.mDownloadListener != null) {
            adData.mDownloadListener.onInstalled();
        }
    }

    @Override
    public void onDownloadFailed() {
        if (adData.mDownloadListener != null) {
            // The SDK gives no failure details here, so a fixed code of -1 and an empty message
            // are passed on.
            adData.mDownloadListener.onFailed(-1, "");
        }
    }
}
