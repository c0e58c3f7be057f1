/*
 * Initializes the ad SDK at most once through a lazily created singleton. `init` builds a
 * `TTAdConfig` from the given app id, the application label read from `PackageManager`, and a
 * multi-process flag read from manifest meta-data. It then passes that config to `TTAdSdk.init`
 * with a `HeadlineInitCallback`, which reports the outcome later. `initState` keeps repeated calls
 * from starting initialization again.
 */
package ad.headline;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;

import ad.common.util.log.base.ArrayHelpers.AdLogger;
import adsdk.ads.manager.core.AppContextHolder;

public class AdSdkInitializer {
    public static AdSdkInitializer instance;

    public int initState = 0;// 0: SDK not initialized yet, 1: initialization already attempted

    public static AdSdkInitializer getInstance() {
        if (instance == null) {
            instance = new AdSdkInitializer();
        }
        return instance;
    }

    public void init(String appId) {
        // After any earlier call, this returns at once, because `initState` is set to 1 at the end
        // whether or not initialization actually ran; a first call with a null or empty app id
        // therefore blocks all later attempts.
        if (1 == initState) {
            return;
        }
        if (0 == initState && appId != null && appId.length() > 0) {
            Application application = AppContextHolder.getInstance().application;

            TTAdConfig.Builder configBuilder = new TTAdConfig.Builder().appId(appId).useTextureView(true);
            Context mContext = AppContextHolder.getInstance().application;
            // Stays null if the package lookup throws, and is then passed to `appName` as is.
            String appName = null;

            try {
                PackageManager packageManager = mContext.getPackageManager();
                PackageInfo packInfo = packageManager.getPackageInfo(mContext.getPackageName(), 0);
                appName = packInfo.applicationInfo.loadLabel(packageManager).toString();
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }

            // Multi-process support comes from manifest meta-data and defaults to false when that
            // cannot be read.
            TTAdConfig ttAdConfig = configBuilder.appName(appName).titleBarTheme(1).allowShowNotify(true).allowShowPageWhenScreenLock(true).debug(true).directDownloadNetworkType(4, 3).supportMultiProcess(getTtSupportMultiProcess()).build();

            TTAdSdk.init(application, ttAdConfig, new HeadlineInitCallback());
        }

        initState = 1;
    }

    /**
     * Reads the boolean meta-data key `TT_SupportMultiProcess` from the application's manifest.
     * Any exception, including one from a missing metaData bundle, is caught, and false is
     * returned.
     */
    private boolean getTtSupportMultiProcess() {
        Context context = AppContextHolder.getInstance().application;
        boolean isMultiProcess = false;
        try {
            ApplicationInfo appInfo = context.getPackageManager().getApplicationInfo(
                    context.getPackageName(), PackageManager.GET_META_DATA);
            isMultiProcess = appInfo.metaData.getBoolean("TT_SupportMultiProcess", false);
            AdLogger.info("ADHeadLineAPI",
                    "TT_SupportMultiProcess:" + isMultiProcess);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return isMultiProcess;
    }
}
