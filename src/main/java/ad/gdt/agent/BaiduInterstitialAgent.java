/*
 * Loads and shows express interstitial ads, keeping one ad object per AdParam id in a SparseArray.
 * loadIntersitial creates the ad, attaches a listener that forwards SDK events to the AdParam,
 * starts the load and stores the ad. Two seconds after the video download finishes, the listener
 * either reports a bid price through AdParam or reports that the ad is ready. openIntersitial then
 * shows the stored ad if it is ready, or reports a show failure, and drops the entry either way.
 * clearTimeOutAd drops the entry too.
 */
package ad.gdt.agent;

import static host.common.log.LogTags.TAG;

import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;

import com.baidu.mobads.sdk.api.ExpressInterstitialAd;
import com.baidu.mobads.sdk.api.ExpressInterstitialListener;

import adsdk.ads.manager.core.AdManager.AdContainer2;
import adsdk.ads.manager.core.AdManager.AdParam;
import adsdk.ads.manager.core.AppContextHolder;
import ad.core.util.thread.handler.main.MainThreadHandler;

public class BaiduInterstitialAgent {

    /**
     * Keyed by adParam.getId(). An entry is written when loading starts and removed by a show
     * attempt, a load failure or clearTimeOutAd.
     */
    private SparseArray<ExpressInterstitialAd> adMap = new SparseArray<>();

    public void openIntersitial(AdParam adParam, AdContainer2 adContainer){
        ExpressInterstitialAd expressInterstitialAd = adMap.get(adParam.getId());
        Log.i(TAG, "准备 ：" + (expressInterstitialAd != null && expressInterstitialAd.isReady()));
        if(expressInterstitialAd != null && expressInterstitialAd.isReady()) {
            expressInterstitialAd.show(adContainer.getActivity());
        }else {
            // A failure is reported only while the AdParam has neither timed out nor completed, so
            // a late show attempt adds no second outcome.
            if (!adParam.timedOut && !adParam.completed) {
                adParam.onShowFail("", "", "-14", "expressInterstitialAd is null");
            }
        }
        // Removed whether or not show ran, so a second call with the same id finds nothing and
        // takes the failure branch.
        adMap.remove(adParam.getId());
    }

    public void clearTimeOutAd(AdParam adParam){
        if(adParam != null) {
            adMap.remove(adParam.getId());
        }
    }

    public void loadIntersitial(final AdParam adParam){
        ExpressInterstitialAd expressInterstitialAd = new ExpressInterstitialAd(AppContextHolder.getInstance().getActivity(), adParam.getPlacementId());
        expressInterstitialAd.setLoadListener(new ExpressInterstitialListener() {
            @Override
            public void onAdFailed(int code, String message) {
                Log.i(TAG, "BaiduInterstitialAgent onAdFailed = " + message);
                adMap.remove(adParam.getId());
                adParam.onLoadFail("", "", code + "", message);
            }

            @Override
            public void onVideoDownloadSuccess() {
                ExpressInterstitialAd downloaded = adMap.get(adParam.getId());
                Log.i(TAG, "BaiduInterstitialAgent onVideoDownloadSuccess " + (downloaded != null && downloaded.isReady()));
                // 竞价模式下上报 ECPM，否则直接通知加载完成
                Runnable runnable = new Runnable() {
                    @Override
                    public void run() {
                        if(adParam.isBidding()) {
                            // Read again after the delay, because the entry may have been cleared
                            // in the meantime by a show or by clearTimeOutAd; in that case nothing
                            // is reported.
                            final ExpressInterstitialAd ad = adMap.get(adParam.getId());
                            if(ad == null) {
                                return;
                            }
                            Log.i(TAG, "1BaiduInterstitialAgent bid onADLoaded" + ad.getECPMLevel());
                            // Installed before onBidPrice so the bid result can reach this ad. A
                            // win confirms the bid at the ad's own ECPM level and then signals
                            // ready; a loss reports the failure to the SDK.
                            adParam.bidCallback = new AdParam.BidCallback() {
                                @Override
                                public void onWin() {
                                    ad.biddingSuccess(ad.getECPMLevel());
                                    adParam.onReady();
                                }

                                @Override
                                public void onFail() {
                                    ad.biddingFail("203");
                                }
                            };
                            // The ECPM level is a decimal string, for example "150", which becomes
                            // onBidPrice(150). An empty level turns into a load failure instead.
                            if(!TextUtils.isEmpty(ad.getECPMLevel())) {
                                int ecpm = Integer.parseInt(ad.getECPMLevel());
                                adParam.onBidPrice(ecpm);
                            }else {
                                adParam.onLoadFail("", "", "", "ECPM爲空");
                            }
                        }else {
                            adParam.onReady();
                        }
                    }
                };
                // The ready or bid step runs on the main thread 2000 ms after the download
                // callback, not at once.
                MainThreadHandler.postDelayed(runnable, 2000);

            }

            @Override
            public void onVideoDownloadFailed() {
                Log.i(TAG, "BaiduInterstitialAgent onVideoDownloadFailed ");
                adParam.onLoadFail("", "", "", "onVideoDownloadFailed");
            }

            @Override
            public void onADLoaded() {
                Log.i(TAG, "BaiduInterstitialAgent onADLoaded");
            }

            @Override
            public void onADExposed() {
                adParam.onExposure();
            }

            @Override
            public void onADExposureFailed() {
                Log.i(TAG, "BaiduInterstitialAgent onADExposureFailed ");
            }

            @Override
            public void onAdClick() {
                Log.i(TAG, "BaiduInterstitialAgent onAdClick");
                adParam.onClick();
            }

            @Override
            public void onAdClose() {
                // On close the AdParam receives onShow and then onClose; exposure is reported
                // separately through onExposure.
                Log.i(TAG, " BaiduInterstitialAgent onAdDismissed");
                adParam.onShow();
                adParam.onClose();
            }

            @Override
            public void onLpClosed() {
                Log.i(TAG, "BaiduInterstitialAgent onLpClosed ");
            }
            @Override
            public void onNoAd(int code, String message) {
                Log.i(TAG, code + "BaiduInterstitialAgent onNoAd " + message);
            }

        });
        Log.i(TAG, "开始加载");
        expressInterstitialAd.load();
        // The map entry is written only after load() returns. Callbacks find the ad through adMap
        // only once this line has run.
        adMap.put(adParam.getId(), expressInterstitialAd);
    }
}
