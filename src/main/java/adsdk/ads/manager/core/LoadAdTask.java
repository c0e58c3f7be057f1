/*
 * Starts loading one ad through the loader registered for the ad's platform. For msg, yuans and
 * nat* types, it installs a listener that stores the loaded native data in the manager's
 * nativeDataMap under the ad id. It then schedules a timeout check and records the load by type.
 * An unknown platform becomes an error report instead.
 */
package adsdk.ads.manager.core;

import adsdk.ads.manager.core.AdManager.AdParam;
import ad.core.util.thread.main.MainThread;
import ad.common.base.core.util.log.LogUtil;
import ads.nativeplaque.view.NativeAdData;

public class LoadAdTask implements Runnable {
    /**
     * The Manager.
     */
    public final AppContextHolder manager;
    /**
     * The Ad.
     */
    public final AdParam ad;
    /**
     * The Platform.
     */
    public final String platform;


    /**
     * Instantiates a new Load ad task.
     *
     * @param manager  the manager
     * @param ad       the ad
     * @param platform the platform
     */
    public LoadAdTask(AppContextHolder manager, AdParam ad, String platform) {
        this.manager = manager;
        this.ad = ad;
        this.platform = platform;
    }

    @Override
    public void run() {
        String platform = ad.getPlatform();
        AdLoader loader = manager.getLoader(platform);
        if (loader != null) {
            //收集广告消息
            if (ad.getType().equals("msg") || ad.getType().equals("yuans") || ad.getType().contains("nat")) {
                ad.dataLoadListener = new AdParam.DataLoadListener() {


                    @Override
                    public void onDataLoadSuccess(NativeAdData nativeAdData) {
                        manager.nativeDataMap.put(ad.getAdId(), nativeAdData);
                        LogUtil.logWithAdId(ad, new StringBuilder().append(" onDataLoadSuccess  id :" + " "), "ad-manager");
                    }

                    @Override
                    public void onDataLoadFailed(String msg, String status) {
                        LogUtil.logWithAdId(ad, LogUtil.newStringBuilder(" onDataLoadFailed  id :" + " "),
                                "ad-manager");
                    }

                };
            }
            // Replaces any earlier listener with one that overrides nothing.
            ad.adListener = new AdParam.AdListener() {
            };

            // prepareLoad runs before loadAD so the ad's state is set up before the loader starts.
            ad.prepareLoad();
            loader.loadAD(ad);

            // After 10 * 1000 ms on the main thread, AdTimeoutTask reports "-7" if the ad is by
            // then neither opened, loaded nor failed.
            AdTimeoutTask task = new AdTimeoutTask(ad);
            MainThread.handler.postDelayed(task, 10 * 1000);


            LoadTracker.instance.recordLoad(ad.getType());
        } else {
            String errorMsg = LogUtil.concat("not find this platform : ", platform);
            // Skips the report when the ad has already loaded or failed, so it never reports a
            // second outcome.
            if (!ad.loaded && !ad.failed) {
                ad.reportError("", "", "", errorMsg);
            }

            LogUtil.logConcat("loadAD   not find this platform : ", platform, "ad-manager");
        }
    }
}
