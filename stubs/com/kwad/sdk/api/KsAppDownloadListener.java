// Stand-in for the Kuaishou SDK's app download listener (ad SDK, not rebuilt): the events the app's bridge hears.
package com.kwad.sdk.api;

public interface KsAppDownloadListener {
    void onIdle();

    void onDownloadStarted();

    void onProgressUpdate(int progress);

    void onDownloadFinished();

    void onInstalled();

    void onDownloadFailed();
}
