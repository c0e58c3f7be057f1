/*
 * Loads and shows full-screen interstitial ads through the SDK's UnifiedInterstitialAD, keeping
 * one ad per slot id. loadAd builds the ad on the current top activity, stores it in ads under the
 * slot id, and wires listeners that report load, bidding, exposure, click, reward and close back
 * to the AdParam. showAd later looks up the stored ad for the slot and displays it on the
 * container's activity. When an ad closes it is destroyed and loadAd runs again with the most
 * recently loaded parameters, so the slot is refilled without another call from the caller.
 */
package ad.gdt.agent;

import android.app.Activity;
import android.text.TextUtils;
import android.util.SparseArray;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.interstitial2.ADRewardListener;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener;
import com.qq.e.comm.util.AdError;

import java.util.Map;

import ad.common.util.log.base.ArrayHelpers.AdLogger;
import ad.common.base.core.util.log.LogUtil;
import adsdk.ads.manager.core.AdManager.AdContainer2;
import adsdk.ads.manager.core.AdManager.AdParam;
import adsdk.ads.manager.core.AppContextHolder;

public class GdtUnifiedFullScreenAgent {


    /**
     * Loaded ad per slot id. An entry is removed on load failure, close, clearAd or a failed show,
     * and replaced on reload, with the old instance destroyed first.
     */
    private SparseArray<UnifiedInterstitialAD> ads = new SparseArray<>();
    /**
     * Per slot id, FALSE once the video is cached and TRUE once the ad has opened. onADClosed
     * reports a close only when it finds TRUE, then drops the entry.
     */
    private SparseArray<Boolean> openedFlags = new SparseArray<>();
    /**
     * Parameters of the latest loadAd call, reused by onADClosed to start the next load. With
     * several slots it holds whichever slot loaded last, so a close on one slot reloads that last
     * slot.
     */
    private AdParam adData;


    /**
     * Shows the stored ad for the slot. With no stored ad, or no container activity, the slot
     * entry is dropped and error -14 is reported, unless the request was already cancelled or
     * timed out, so that no second outcome is reported for it.
     */
    public void showAd(AdParam adParam, AdContainer2 adContainer) {
        AdLogger.debug("ad-gdt", "GDTUnifiedFullScreenAgent     open unified FullScreenIntersitial");
        UnifiedInterstitialAD unifiedInterstitialAD = ads.get(adParam.getSlotId());
        if (unifiedInterstitialAD != null) {
            if (adContainer == null || adContainer.getActivity() == null) {
                ads.remove(adParam.getSlotId());
                if (!adParam.cancelled && !adParam.timeout) {
                    adParam.reportError("", "", "-14", "unifiedInterstitialAD is null");
                }
            } else {
                // The ad is displayed on the caller's activity, not on the top activity it was
                // loaded with.
                unifiedInterstitialAD.showFullScreenAD(adContainer.getActivity());
            }
        } else {
            ads.remove(adParam.getSlotId());
            if (!adParam.cancelled && !adParam.timeout) {
                adParam.reportError("", "", "-14", "unifiedInterstitialAD is null");
            }
        }
    }

    /**
     * Video playback settings: autoplay muted, no detail page, cover image and progress bar shown,
     * and video duration bounded between 5 and 60.
     */
    private void setAdOption(UnifiedInterstitialAD unifiedInterstitialAD) {
        VideoOption videoOption = new VideoOption.Builder()
                .setAutoPlayMuted(true)
                .setEnableDetailPage(false)
                .setAutoPlayPolicy(1)
                .setNeedCoverImage(true)
                .setNeedProgressBar(true)
                .build();
        unifiedInterstitialAD.setVideoOption(videoOption);
        unifiedInterstitialAD.setMinVideoDuration(5);
        unifiedInterstitialAD.setMaxVideoDuration(60);
    }

    /**
     * Forgets the slot's ad without destroying it. A null parameter is ignored.
     */
    public void clearAd(AdParam adParam) {
        if (adParam != null) {
            AdLogger.info("ad-gdt", "clearTimeOutAd");
            ads.remove(adParam.getSlotId());
        }
    }

    public void onAdReleased(AdParam adParam) {

    }

    public void loadAd(AdParam adParam) {
        adData = adParam;
        // The log line ends with whether the top activity is currently null.
        AdLogger.info("ad-gdt", LogUtil.newStringBuilder("GDTUnifiedFullScreenAgent     code = ").append(adParam.getCode()).append(AppContextHolder.getInstance().getTopActivity() == null).toString());
        Activity topActivity = AppContextHolder.getInstance().getTopActivity();
        // An ad is created only when a live top activity exists. Otherwise nothing is loaded, and
        // no callback or error is reported for this request.
        if (topActivity != null && !topActivity.isFinishing() && !topActivity.isDestroyed()) {
            UnifiedInterstitialAD unifiedInterstitialAD = new UnifiedInterstitialAD(topActivity, adParam.getCode(), new UnifiedInterstitialADListener() {
                @Override
                public void onNoAD(AdError adError) {
                    AdLogger.info("ad-gdt", LogUtil.newStringBuilder("GDTUnifiedFullScreenAgent     unifiedFullScreen plaque load fail,errorCode=").append(adError.getErrorCode()).append(",errorMsg=").append(adError.getErrorMsg()).toString());
                    // The SDK's numeric error code is passed on as a string, and the slot is
                    // cleared so showAd reports -14 rather than showing a failed ad.
                    adParam.reportLoadFail("", "", String.valueOf(adError.getErrorCode()), adError.getErrorMsg());
                    ads.remove(adParam.getSlotId());
                }

                @Override
                public void onVideoCached() {
                    // Marks the slot as cached but not yet opened, so a close before opening
                    // reports no close.
                    openedFlags.put(adParam.getSlotId(), Boolean.FALSE);
                    final UnifiedInterstitialAD ad = ads.get(adParam.getSlotId());
                    // In bidding mode, readiness waits for the auction. The ad's eCPM is the bid;
                    // onWin sends the win notice at that same price and then reports ready, and
                    // onFail sends a loss notice. Without bidding, the ad is ready as soon as its
                    // video is cached.
                    if (adParam.isBidding()) {
                        if (ad == null) {
                            adParam.reportLoadFail("", "", "", "unifiedInterstitialAD==null");
                        } else {
                            final int bidPri = ad.getECPM();
                            adParam.bidCallback = new AdParam.BidCallback() {
                                @Override
                                public void onWin() {
                                    AdLogger.info("ad-gdt", "GDTUnifiedFullScreenAgent bid onWin");
                                    ad.sendWinNotification(bidPri);
                                    adParam.notifyAdReady();
                                }

                                @Override
                                public void onFail() {
                                    AdLogger.info("ad-gdt", "GDTUnifiedFullScreenAgent bid onFail");
                                    ad.sendLossNotification(1, 1, "");
                                }
                            };
                            // Starts the auction with the eCPM captured above; the result later
                            // arrives through bidCallback.
                            adParam.startBidding(bidPri);
                        }
                    } else {
                        adParam.notifyAdReady();
                    }
                }

                @Override
                public void onADClicked() {
                    LogUtil.appendAdId(adParam, LogUtil.newStringBuilder("GDTUnifiedFullScreenAgent     unifiedFullScreen plaque clicked,id="), "ad-gdt");
                    // Click is reported every time the SDK signals one; there is no de-duplication
                    // here.
                    adParam.reportClick();
                }

                @Override
                public void onADClosed() {
                    AdLogger.info("ad-gdt", "GDTUnifiedFullScreenAgent     unified plaque closed");
                    // A close is reported only if onADOpened set TRUE. The flag is removed either
                    // way, so a later close on the slot does not report again.
                    if (openedFlags.get(adParam.getSlotId()) != null) {
                        if (openedFlags.get(adParam.getSlotId()).booleanValue()) {
                            adParam.reportClose();
                        }
                        openedFlags.remove(adParam.getSlotId());
                    }
                    // onClosed runs whether or not the ad was ever opened.
                    adParam.onClosed();
                    // The ad is taken out of the map before being destroyed, so showAd cannot
                    // reach a destroyed instance.
                    UnifiedInterstitialAD ad = ads.get(adParam.getSlotId());
                    ads.remove(adParam.getSlotId());
                    if (ad != null) {
                        AdLogger.info("ad-gdt", "GDTUnifiedFullScreenAgent     unified plaque destroy");
                        ad.close();
                        ad.destroy();
                    }
                    // load the next ad with the last used parameters
                    loadAd(adData);
                }

                @Override
                public void onADExposure() {
                    LogUtil.appendAdId(adParam, LogUtil.newStringBuilder("GDTUnifiedFullScreenAgent     unifiedFullScreen plaque onADExposure,id="), "ad-gdt");
                    // Exposure is reported on each onADExposure callback.
                    adParam.reportExposure();
                }

                @Override
                public void onADLeftApplication() {
                }

                @Override
                public void onADOpened() {
                    LogUtil.appendAdId(adParam, LogUtil.newStringBuilder("GDTUnifiedFullScreenAgent     unifiedFullScreen plaque opened,id="), "ad-gdt");
                    // Records that the ad really opened; onADClosed depends on this to decide
                    // whether to report a close.
                    openedFlags.put(adParam.getSlotId(), Boolean.TRUE);
                }

                @Override
                public void onADReceive() {
                    // The ad is looked up by slot id, so request_id is copied only if the instance
                    // is already stored in ads.
                    UnifiedInterstitialAD ad = ads.get(adParam.getSlotId());
                    // request_id from the ad's extra info is copied to the parameters only when
                    // present and non-empty.
                    if (!(ad == null || ad.getExtraInfo() == null)) {
                        if (!TextUtils.isEmpty((String) ad.getExtraInfo().get("request_id"))) {
                            adParam.setExtra("request_id", (String) ad.getExtraInfo().get("request_id"));
                            AdLogger.debug("ad-gdt", "request_id3 = " + ad.getExtraInfo().get("request_id"));
                        }
                    }
                    // Receipt is reported as loaded here; readiness to show comes later, from
                    // onVideoCached.
                    adParam.reportLoaded();
                    StringBuilder newStringBuilder = new StringBuilder();
                    newStringBuilder.append("GDTUnifiedFullScreenAgent     unifiedFullScreen plaque load success,id=");
                    LogUtil.appendAdId(adParam, newStringBuilder, "ad-gdt");
                }

                @Override
                public void onRenderFail() {
                    // Render failure is only logged; no error is reported and the slot's ad stays
                    // stored.
                    LogUtil.appendAdId(adParam, LogUtil.newStringBuilder("GDTUnifiedFullScreenAgent     unifiedFullScreen plaque onRenderFail,id="), "ad-gdt");
                }

                @Override
                public void onRenderSuccess() {
                    LogUtil.appendAdId(adParam, LogUtil.newStringBuilder("GDTUnifiedFullScreenAgent     unifiedFullScreen plaque onRenderSuccess,id="), "ad-gdt");
                }
            });
            // Video options are applied before the load request starts.
            setAdOption(unifiedInterstitialAD);
            unifiedInterstitialAD.loadFullScreenAD();
            // Media events are only logged and do not change any state.
            unifiedInterstitialAD.setMediaListener(new UnifiedInterstitialMediaListener() {
                @Override
                public void onVideoComplete() {
                    AdLogger.debug("ad-gdt", "GDTUnifiedFullScreenAgent     onVideoComplete");
                }

                @Override
                public void onVideoError(AdError adError) {
                    AdLogger.debug("ad-gdt", LogUtil.newStringBuilder("GDTUnifiedFullScreenAgent     onVideoError,errorCode=").append(adError.getErrorCode()).append(",message=").append(adError.getErrorMsg()).toString());
                }

                @Override
                public void onVideoInit() {
                    AdLogger.debug("ad-gdt", "GDTUnifiedFullScreenAgent     onVideoInit");
                }

                @Override
                public void onVideoLoading() {
                    AdLogger.debug("ad-gdt", "GDTUnifiedFullScreenAgent     onVideoLoading");
                }

                @Override
                public void onVideoPageClose() {
                    AdLogger.debug("ad-gdt", "GDTUnifiedFullScreenAgent     onVideoPageClose");
                }

                @Override
                public void onVideoPageOpen() {
                    AdLogger.debug("ad-gdt", "GDTUnifiedFullScreenAgent     onVideoPageOpen");
                }

                @Override
                public void onVideoPause() {
                    AdLogger.debug("ad-gdt", "GDTUnifiedFullScreenAgent     onVideoPause");
                }

                @Override
                public void onVideoReady(long j) {
                    AdLogger.debug("ad-gdt", "GDTUnifiedFullScreenAgent     onVideoReady," + String.valueOf(j));
                }

                @Override
                public void onVideoStart() {
                    AdLogger.debug("ad-gdt", "GDTUnifiedFullScreenAgent     onVideoStart");
                }
            });
            // A previous ad still stored for this slot is destroyed before the new one replaces
            // it, so only one instance per slot stays stored.
            UnifiedInterstitialAD previousAd = ads.get(adParam.getSlotId());
            if (previousAd != null) {
                previousAd.destroy();
            }
            ads.put(adParam.getSlotId(), unifiedInterstitialAD);
            unifiedInterstitialAD.setRewardListener(new ADRewardListener() {
                @Override
                public void onReward(Map<String, Object> map) {
                    AdLogger.debug("ad-gdt", LogUtil.newStringBuilder("GDTUnifiedFullScreenAgent onReward ").append(map.get("transId")).toString());
                    // rewardState 1 records that the reward was granted; the transId from the map
                    // is only logged.
                    adParam.rewardState = 1;
                }
            });
        }
    }
}
