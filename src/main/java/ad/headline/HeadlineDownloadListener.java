/*
 * Download listener that only writes log lines: paused, failed and finished downloads are logged,
 * while active, installed and idle events do nothing.
 */
package ad.headline;

import com.bytedance.sdk.openadsdk.TTAppDownloadListener;

import app.common.log.LogTag;
import ad.common.util.log.base.ArrayHelpers.AdLogger;

public class HeadlineDownloadListener implements TTAppDownloadListener {

    @Override
    public void onDownloadActive(long l, long l1, String s, String s1) {
    }

    @Override
    public void onDownloadPaused(long l, long l1, String s, String s1) {
        AdLogger.logInfo(LogTag.TAG, "HeadlineExpress      下载暂停");
    }

    @Override
    public void onDownloadFailed(long l, long l1, String s, String s1) {
        // The fourth argument is logged before the text and the third after it as the path; the
        // success line uses the same order.
        AdLogger.logError(LogTag.TAG, "HeadlineExpress  " + s1 + "下载失败,路径=" + s);
    }

    @Override
    public void onDownloadFinished(long l, String s, String s1) {
        AdLogger.logInfo(LogTag.TAG, "HeadlineExpress    " + s1 + "下载完成,路径=" + s);
    }

    @Override
    public void onInstalled(String s, String s1) {
    }

    @Override
    public void onIdle() {
    }
}
