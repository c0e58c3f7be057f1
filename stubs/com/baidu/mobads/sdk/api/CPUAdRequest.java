// Stand-in for the Baidu mobads content (CPU) SDK's com.baidu.mobads.sdk.api.CPUAdRequest (the SDK is not
// served): the parameters of a content request, kept as given.
package com.baidu.mobads.sdk.api;

import java.util.HashMap;
import java.util.Map;

public class CPUAdRequest {
    public final int downloadAppConfirmPolicy;
    public final String customUserId;
    public final int listScene;
    public final String keyWords;
    public final Map<String, String> extras;
    public final CpuLpFontSize lpFontSize;

    private CPUAdRequest(Builder builder) {
        downloadAppConfirmPolicy = builder.downloadAppConfirmPolicy;
        customUserId = builder.customUserId;
        listScene = builder.listScene;
        keyWords = builder.keyWords;
        extras = new HashMap<>(builder.extras);
        lpFontSize = builder.lpFontSize;
    }

    public static class Builder {
        private int downloadAppConfirmPolicy;
        private String customUserId = "";
        private int listScene;
        private String keyWords = "";
        private final Map<String, String> extras = new HashMap<>();
        private CpuLpFontSize lpFontSize = CpuLpFontSize.REGULAR;

        public Builder setDownloadAppConfirmPolicy(int policy) {
            downloadAppConfirmPolicy = policy;
            return this;
        }

        public Builder setCustomUserId(String userId) {
            customUserId = userId;
            return this;
        }

        public Builder setListScene(int scene) {
            listScene = scene;
            return this;
        }

        public Builder setKeyWords(String words) {
            keyWords = words;
            return this;
        }

        public Builder addExtra(String key, String value) {
            extras.put(key, value);
            return this;
        }

        public Builder setLpFontSize(CpuLpFontSize size) {
            lpFontSize = size;
            return this;
        }

        public CPUAdRequest build() {
            return new CPUAdRequest(this);
        }
    }
}
