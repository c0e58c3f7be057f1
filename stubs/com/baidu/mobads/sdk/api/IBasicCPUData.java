// Stand-in for the Baidu mobads content (CPU) SDK's com.baidu.mobads.sdk.api.IBasicCPUData (the SDK is
// not served): one item of a content feed; only the members the app calls.
package com.baidu.mobads.sdk.api;

import android.view.View;
import java.util.List;

public interface IBasicCPUData {

    String getType();

    String getTitle();

    String getDesc();

    String getAuthor();

    String getUpdateTime();

    String getContentClickUrl();

    boolean isNeedDownloadApp();

    String getBaiduLogoUrl();

    String getBrandName();

    String getHotId();

    String getHotWord();

    String getImage();

    int getScore();

    List<String> getImageUrls();

    List<String> getSmallImageUrls();

    String getThumbUrl();

    void registerViewForInteraction(View view, List<View> clickViews, List<View> creativeViews, CpuNativeStatusCB listener);

    interface CpuNativeStatusCB {
        void onAdDownloadWindowShow();

        void onAdStatusChanged(String appPackageName, int progress);

        void onNotifyPerformance(String info);

        void onPermissionShow();

        void onPermissionClose();

        void onPrivacyClick();

        void onPrivacyLpClose();
    }
}
