// Stand-in for the Baidu mobads content (CPU) SDK's com.baidu.mobads.sdk.api.NativeCPUManager (the SDK is
// not served): it fetches nothing and answers every load, on the main thread, with one blank item.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class NativeCPUManager {
    private final Context context;
    private final String appId;
    private final CPUAdListener listener;
    private CPUAdRequest request;
    private int timeoutMillis;

    public NativeCPUManager(Context context, String appId, CPUAdListener listener) {
        this.context = context;
        this.appId = appId;
        this.listener = listener;
    }

    public void setRequestParameter(CPUAdRequest request) {
        this.request = request;
    }

    public void setRequestTimeoutMillis(int timeoutMillis) {
        this.timeoutMillis = timeoutMillis;
    }

    /**
     * Page, channel id, refresh flag, request and timeout are ignored, and onAdError never fires;
     * the real SDK fetches that channel's page and reports failures through onAdError.
     */
    public void loadAd(int page, int channelId, boolean refresh) {
        new Handler(Looper.getMainLooper()).post(() ->
                listener.onAdLoaded(Collections.<IBasicCPUData>singletonList(new BlankData())));
    }

    public interface CPUAdListener {
        void onAdLoaded(List<IBasicCPUData> list);

        void onAdError(String msg, int code);

        void onVideoDownloadSuccess();

        void onVideoDownloadFailed();

        void onLpCustomEventCallBack(HashMap<String, Object> data, DataPostBackListener listener);

        void onExitLp();

        void onDisLikeAdClick(int position, String reason);
    }

    public interface DataPostBackListener {
    }

    private static final class BlankData implements IBasicCPUData {
        public String getType() { return ""; }
        public String getTitle() { return ""; }
        public String getDesc() { return ""; }
        public String getAuthor() { return ""; }
        public String getUpdateTime() { return ""; }
        public String getContentClickUrl() { return ""; }
        public boolean isNeedDownloadApp() { return false; }
        public String getBaiduLogoUrl() { return ""; }
        public String getBrandName() { return ""; }
        public String getHotId() { return ""; }
        public String getHotWord() { return ""; }
        public String getImage() { return ""; }
        public int getScore() { return 0; }
        public List<String> getImageUrls() { return Collections.emptyList(); }
        public List<String> getSmallImageUrls() { return Collections.emptyList(); }
        public String getThumbUrl() { return ""; }

        /**
         * Attaches no click or exposure handling to the views, unlike the SDK's items.
         */
        public void registerViewForInteraction(View view, List<View> clickViews, List<View> creativeViews,
                CpuNativeStatusCB listener) {
        }
    }
}
