package adkit.data;

import ads.nativeplaque.view.NativeAdData;

/** The native ad's callbacks under the names the plaque ad view uses. */
public class NativeAdInfo {

    /** The ad's app download ({@link NativeAdData.DownloadListener}) with its end and failure under other names. */
    public interface DownloadListener2 extends NativeAdData.DownloadListener {
        void onDownloadFinished();

        void onDownloadFailed(int errorCode, String errorMsg);

        @Override
        default void onFinished() {
            onDownloadFinished();
        }

        @Override
        default void onFailed(int errorCode, String errorMsg) {
            onDownloadFailed(errorCode, errorMsg);
        }
    }
}
