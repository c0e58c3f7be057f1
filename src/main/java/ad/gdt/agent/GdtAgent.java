/*
 * Connects splash and rewarded-video ads from the com.qq.e ad SDK to AdParam lifecycle callbacks,
 * holding each loaded SDK ad in a SparseArray keyed by the param's id. The load listeners turn SDK
 * events into AdParam calls. For bidding params, readiness waits until a BidCallback reports a
 * win. Rewarded videos are held one per code id: a param whose code id matches a held ad waits in
 * pendingAds, and one waiting param is loaded each time a held ad is dropped or closed. Showing
 * needs an earlier load for the same id, and openVideo sets currentAd, which the video's show-time
 * callbacks report to.
 */
package ad.gdt.agent;

import android.text.TextUtils;
import android.util.SparseArray;
import android.widget.Toast;

import androidx.appcompat.app.nat.vmn.Utils;

import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.ads.rewardvideo.ServerSideVerificationOptions;
import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.util.AdError;

import java.lang.reflect.Field;
import java.util.Map;

import ad.common.base.core.util.log.LogUtil;
import adsdk.ads.manager.core.AdManager.AdContainer2;
import adsdk.ads.manager.core.AdManager.AdParam;
import adsdk.ads.manager.core.AppContextHolder;
import ad.core.util.thread.main.MainThread;
import ad.common.util.log.base.ArrayHelpers.AdLogger;

import org.json.JSONException;
import org.json.JSONObject;

public class GdtAgent {
    /**
     * Set by openVideo. The video listener's expose, reward, click and close callbacks report to
     * this param rather than to the one captured at load, so they go to whichever param opened
     * last.
     */
    public AdParam currentAd;
    /**
     * Splash ads by param id, put right after fetchAdOnly and removed on onNoAD or onADDismissed.
     */
    private SparseArray<SplashAD> splashAds = new SparseArray<>();
    /**
     * One flag shared by every splash. onADPresent sets it, and onADDismissed checks it and clears
     * it.
     */
    private boolean splashPresented = false;
    /**
     * Cleared by each openVideo. Set by onVideoComplete, onReward or the repeated-show error, and
     * read at close to choose between completion and failure.
     */
    private boolean videoComplete = false;
    private SparseArray<RewardVideoAD> rewardVideoAds = new SparseArray<>();
    /**
     * Params whose code id matched a held video. Keyed by id, so a param parked twice holds one
     * entry.
     */
    private SparseArray<AdParam> pendingAds = new SparseArray<>();

    /**
     * Hands the stored splash to GdtSplashAgent with the container. Failures are reported only for
     * a param that is neither destroyed nor paused; otherwise the method returns silently.
     */
    public void showSplash(AdParam adParam, AdContainer2 adContainer) {
        if (adContainer == null || adContainer.getActivity() == null) {
            AdLogger.debug("ad-gdt", "GDTAgent Splash open failed,adContainer is null");
            if (!adParam.destroyed && !adParam.paused) {
                adParam.reportFail("", "", "", "adContainer is null");
                return;
            }
            return;
        }
        // Finds an entry only between loadSplash and that splash's onNoAD or onADDismissed.
        if (splashAds.get(adParam.getId()) != null) {
            GdtSplashAgent.getInstance().show(adContainer, splashAds.get(adParam.getId()), adParam);
        } else if (!adParam.destroyed && !adParam.paused) {
            adParam.reportFail("", "", "", "Splash is null");
        }
    }

    /**
     * videoComplete and currentAd change even when the show fails, so a later close or error is
     * reported to this param.
     */
    public void openVideo(AdParam adParam, AdContainer2 adContainer) {
        LogUtil.appendId(adParam, LogUtil.newStringBuilder("GDTAgent openVideo adParam:"), "ad-gdt");
        this.videoComplete = false;
        this.currentAd = adParam;
        RewardVideoAD rewardVideoAD = this.rewardVideoAds.get(adParam.getId());
        if (rewardVideoAD != null && !rewardVideoAD.hasShown() && adContainer != null && adContainer.getActivity() != null) {
            rewardVideoAD.showAD(adContainer.getActivity());
            return;
        }
        // Reports the first failing condition from the test above, in the same order, and only for
        // a live param.
        if (rewardVideoAD == null) {
            if (!adParam.destroyed && !adParam.paused) {
                adParam.reportFail("", "", "", "rewardVideoAD is null");
            }
        } else if (rewardVideoAD.hasShown()) {
            if (!adParam.destroyed && !adParam.paused) {
                adParam.reportFail("", "", "", "rewardVideoAD hasShown");
            }
        } else if (adContainer == null) {
            if (!adParam.destroyed && !adParam.paused) {
                adParam.reportFail("", "", "", "container is null");
            }
        } else if (adContainer.getActivity() == null) {
            if (!adParam.destroyed && !adParam.paused) {
                adParam.reportFail("", "", "", "container.getActivity is null");
            }
        } else if (!adParam.destroyed && !adParam.paused) {
            adParam.reportFail("", "", "", "openVideo  unknow error");
        }
    }

    /**
     * fetchAdOnly loads without showing, and showSplash shows the ad later. Readiness comes from
     * onADLoaded.
     */
    public void loadSplash(final AdParam adParam) {
        SplashAD splashAD = new SplashAD(AppContextHolder.getInstance().context, adParam.getCodeId(), new SplashADListener() {

            @Override
            public void onADDismissed() {
                AdLogger.debug("ad-gdt", "GDTAgent Splash onADDismissed");
                // onComplete fires only if the ad was presented, and the flag is cleared so the
                // next splash starts false.
                if (splashPresented) {
                    adParam.onComplete();
                    splashPresented = false;
                }
                GdtSplashAgent.getInstance().reset();
                splashAds.remove(adParam.getId());
            }

            @Override
            public void onADPresent() {
                AdLogger.debug("ad-gdt", "GDTAgent SplashADPresent");
                splashPresented = true;
            }

            @Override
            public void onADClicked() {
                AdLogger.debug("ad-gdt", "GDTAgent SplashADClicked");
                adParam.onClick();
            }

            @Override
            public void onADTick(long l) {
                AdLogger.debug("ad-gdt", "GDTAgent SplashADTick " + l + "ms");
            }

            @Override
            public void onADLoaded(long l) {
                AdLogger.debug("ad-gdt", "GDTAgent Splash  onADLoaded  l = " + l);
                // Copies the SDK's request_id into the param's extras, but only when the stored ad
                // exposes a non-empty one.
                SplashAD loadedAd = splashAds.get(adParam.getId());
                if (loadedAd != null && loadedAd.getExtraInfo() != null && !TextUtils.isEmpty((String) loadedAd.getExtraInfo().get("request_id"))) {
                    adParam.putExtra("request_id", (String) loadedAd.getExtraInfo().get("request_id"));
                }
                adParam.onLoaded();
                SplashAD splashAD = splashAds.get(adParam.getId());
                // When bidding, the ad's ECPM goes to setEcpm and readiness waits for the bid
                // result. A win sends a win notice at that same ECPM and then notifyReady. A loss
                // sends a loss notice with fixed arguments and never makes the param ready.
                if (adParam.isBidding()) {
                    // The ad must already be in splashAds, which is filled just after fetchAdOnly
                    // returns.
                    if (splashAD == null) {
                        adParam.reportError("", "", "", "splashAD==null");
                        return;
                    }
                    adParam.bidCallback = new AdParam.BidCallback() {
                        @Override
                        public void onWin() {
                            AdLogger.warn("ad-gdt", "splash bid onWin");
                            splashAD.sendWinNotification(splashAD.getECPM());
                            adParam.notifyReady();
                        }

                        @Override
                        public void onFail() {
                            AdLogger.warn("ad-gdt", "splash bid onFail");
                            splashAD.sendLossNotification(1, 1, "");
                        }
                    };
                    adParam.setEcpm(splashAD.getECPM());
                } else {
                    adParam.notifyReady();
                }
            }

            @Override
            public void onADExposure() {
                AdLogger.debug("ad-gdt", "GDTAgent SplashADExposure");
                adParam.onExpose();
            }

            @Override
            public void onNoAD(AdError adError) {
                // Dropped first, so showSplash reports "Splash is null" for this id afterwards.
                splashAds.remove(adParam.getId());
                AdLogger.debug("ad-gdt", "GDTAgent LoadSplashADFail, eCode=" + adError.getErrorCode() + ", errorMsg=" + adError.getErrorMsg());
                // These four codes reset the splash helper and go through notifyError. Any other
                // code goes to reportError, with the code in the third argument.
                if (adError.getErrorCode() == 5012 || adError.getErrorCode() == 4004 || adError.getErrorCode() == 4005 || adError.getErrorCode() == 4015) {
                    GdtSplashAgent.getInstance().reset();
                    adParam.notifyError(String.valueOf(adError.getErrorCode()), adError.getErrorMsg());
                    return;
                }
                adParam.reportError("", "", String.valueOf(adError.getErrorCode()), adError.getErrorMsg());
            }
        });
        splashAD.fetchAdOnly();
        // Stored after the fetch starts. Listener lookups by id find the ad only once this put has
        // run.
        this.splashAds.put(adParam.getId(), splashAD);
    }

    /**
     * Deduplicates by code id. Example: with held videos for codes "A" and "B", a param with code
     * "A" gives one match and is parked, and nothing loads now. A param with code "C" gives zero
     * matches, and its load is posted to run 2000 ms later. With no held videos, the load starts
     * at once.
     */
    public void loadVideo(AdParam adParam) {
        LogUtil.appendId(adParam, LogUtil.newStringBuilder("GDTAgent loadVideo  adParam id ="), "ad-gdt");
        if (this.rewardVideoAds.size() < 1) {
            loadRewardVideo(adParam);
            return;
        }
        int i = 0;
        for (int index = 0; index < this.rewardVideoAds.size(); index++) {
            RewardVideoAD rewardVideoAD = this.rewardVideoAds.valueAt(index);
            // Compares the param's code id with the String that reflection reads from the held ad.
            // A null result never matches.
            if (adParam.getCodeId().equals(findStringField(rewardVideoAD))) {
                AdLogger.debug("ad-gdt", "GDTAgent Already have one same code ad,put it to the next load");
                i++;
                this.pendingAds.put(adParam.getId(), adParam);
            }
        }
        if (i == 0) {
            AdLogger.debug("ad-gdt", "GDTAgent Don't have the same code ad,load it now");
            // The delayed load runs on MainThread.handler through the static retryLoadRewardVideo.
            MainThread.handler.postDelayed(new Runnable() {

                @Override
                public void run() {
                    retryLoadRewardVideo(GdtAgent.this, adParam);
                }
            }, 2000L);
        }
    }

    private void loadRewardVideo(final AdParam adParam) {
        if (adParam != null) {
            adParam.prepare();
        }
        RewardVideoAD rewardVideoAD = new RewardVideoAD(AppContextHolder.getInstance().context, adParam.getCodeId(), new RewardVideoADListener() {

            @Override
            public void onADLoad() {
                LogUtil.appendId(adParam, LogUtil.newStringBuilder("GDTAgent loadVideo onADLoad,id"), "ad-gdt");
                // Same request_id copy as in the splash path.
                RewardVideoAD loadedAd = rewardVideoAds.get(adParam.getId());
                if (loadedAd != null && loadedAd.getExtraInfo() != null && !TextUtils.isEmpty((String) loadedAd.getExtraInfo().get("request_id"))) {
                    adParam.putExtra("request_id", (String) loadedAd.getExtraInfo().get("request_id"));
                }
                adParam.onLoaded();
            }

            @Override
            public void onVideoCached() {
                // Readiness is reported here, after caching, not in onADLoad. Bidding works as for
                // splash, but it looks up rewardVideoAds.
                LogUtil.appendId(adParam, LogUtil.newStringBuilder("GDTAgent Video load success,id"), "ad-gdt");
                final RewardVideoAD loadedAd = rewardVideoAds.get(adParam.getId());
                if (adParam.isBidding()) {
                    if (loadedAd == null) {
                        adParam.reportError("", "", "", "videoAD==null");
                        return;
                    }
                    adParam.bidCallback = new AdParam.BidCallback() {
                        @Override
                        public void onWin() {
                            AdLogger.warn("ad-gdt", "video bid onWin");
                            loadedAd.sendWinNotification(loadedAd.getECPM());
                            adParam.notifyReady();
                        }

                        @Override
                        public void onFail() {
                            AdLogger.warn("ad-gdt", "video bid onFail");
                            loadedAd.sendLossNotification(1, 1, "");
                        }
                    };
                    adParam.setEcpm(loadedAd.getECPM());
                } else {
                    adParam.notifyReady();
                }
            }

            @Override
            public void onADExpose() {
                // Uses currentAd, so exposure is credited to the param that opened the video.
                LogUtil.appendId(currentAd, LogUtil.newStringBuilder("GDTAgent loadVideo onADExpose,id"), "ad-gdt");
                AdParam adParam = currentAd;
                if (adParam != null) {
                    adParam.onExpose();
                }
            }

            @Override
            public void onReward(Map<String, Object> map) {
                // A reward counts as completion even if onVideoComplete never fires.
                videoComplete = true;
                LogUtil.appendId(currentAd, new StringBuilder().append("GDTAgent Video onReward,").append(map.toString()).append(",id"), "ad-gdt");
                AdParam adParam = currentAd;
                if (adParam != null) {
                    adParam.onReward();
                }
            }

            @Override
            public void onADClick() {
                AdLogger.debug("ad-gdt", "GDTAgent loadVideo onADClick");
                AdParam adParam = currentAd;
                if (adParam != null) {
                    adParam.onClick();
                }
            }

            @Override
            public void onVideoComplete() {
                LogUtil.appendId(currentAd, LogUtil.newStringBuilder("GDTAgent loadVideo onVideoComplete"), "ad-gdt");
                videoComplete = true;
            }

            @Override
            public void onError(AdError adError) {
                AdLogger.debug("GDTAgent", LogUtil.newStringBuilder("loadVideo   adError ").append(adError.getErrorMsg()).toString());
                // These codes, and errors while the ad opens or is open, are not reported as load
                // failures, but the ad is still dropped and one waiting param loads. An error
                // carrying this particular message text counts as completed instead.
                if (adError.getErrorCode() == 4015 || adError.getErrorCode() == 4014 || adParam.state == AdParam.STATUS_OPENING || adParam.state == AdParam.STATUS_OPENED) {
                    GdtAgent.this.rewardVideoAds.remove(adParam.getId());
                    loadNextPending();
                    if (adError.getErrorMsg().contains("同一条广告不允许多次展示")) {
                        videoComplete = true;
                        return;
                    }
                    // Errors in this branch go to currentAd through notifyError. If no param has
                    // opened, nothing is reported.
                    AdParam adParam = currentAd;
                    if (adParam != null) {
                        adParam.notifyError(String.valueOf(adError.getErrorCode()), adError.getErrorMsg());
                        return;
                    }
                    return;
                }
                // Any other error is a load failure of the loading param. The ad is dropped so a
                // parked param can load.
                adParam.reportError("", "", String.valueOf(adError.getErrorCode()), adError.getErrorMsg());
                GdtAgent.this.rewardVideoAds.remove(adParam.getId());
                loadNextPending();
            }

            @Override
            public void onADClose() {
                AdLogger.debug("ad-gdt", LogUtil.newStringBuilder("GDTAgent loadVideo onADClose").append(currentAd.getId()).append("videoComplete:").append(videoComplete).toString());
                // Completion calls onComplete. Otherwise a live currentAd gets reportFail and a
                // short Toast is shown, even when no param is current.
                if (videoComplete) {
                    AdParam adParam = currentAd;
                    if (adParam != null) {
                        adParam.onComplete();
                    }
                } else {
                    AdParam adParam = currentAd;
                    if (adParam != null && !adParam.destroyed && !adParam.paused) {
                        adParam.reportFail("", "", "", "Video is not complete or reward");
                    }
                    Toast.makeText(AppContextHolder.getInstance().context, "视频未播放完成,不能获取奖励", Toast.LENGTH_SHORT).show();
                }
                // Releases the param and removes the ad under currentAd's id, which may differ
                // from the id this listener loaded for. Then one waiting param is started.
                AdParam closedAd = currentAd;
                if (closedAd != null) {
                    closedAd.release();
                    rewardVideoAds.remove(currentAd.getId());
                }
                loadNextPending();
            }

            @Override
            public void onADShow() {
                LogUtil.appendId(adParam, LogUtil.newStringBuilder("GDTAgent loadVideo onADShow,id"), "ad-gdt");
            }
        });
        // Custom data carries tradeId and sid. A JSONException is only printed, keeping any keys
        // already put.
        JSONObject customData = new JSONObject();
        try {
            customData.put("tradeId", adParam.getTradeId());
            customData.put("sid", adParam.getSid());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            // The user id comes from Utils.get_androidid(). Any Throwable while building or
            // setting the options is logged, and the load goes on without them.
            rewardVideoAD.setServerSideVerificationOptions(new ServerSideVerificationOptions.Builder().setUserId(Utils.get_androidid()).setCustomData(customData.toString()).build());
        } catch (Throwable ignored) {
            AdLogger.error("ServerSideVerificationOptions", "ServerSideVerificationOptions 闪退");
        }
        rewardVideoAD.loadAD();
        // Stored after loadAD starts. The listener finds the ad by id only once this put has run.
        this.rewardVideoAds.put(adParam.getId(), rewardVideoAD);
    }

    // Returns the first String field of the ad, read via reflection; compared against the placement code id.
    private String findStringField(RewardVideoAD rewardVideoAD) {
        try {
            // Looks only at fields declared on the runtime class, not at superclasses, and uses
            // the order getDeclaredFields returns.
            Class<?> cls = rewardVideoAD.getClass();
            for (Field field : cls.getDeclaredFields()) {
                // Looks the field up again by name, which is why NoSuchFieldException is caught.
                Field declaredField = cls.getDeclaredField(field.getName());
                declaredField.setAccessible(true);
                Object obj = declaredField.get(rewardVideoAD);
                // A null field value fails instanceof, so the loop moves on to the next field.
                if (obj instanceof String) {
                    return (String) obj;
                }
            }
            // Null when no String field holds a value, and also after either reflection exception.
            return null;
        } catch (NoSuchFieldException e) {
            AdLogger.debug("ad-gdt", LogUtil.newStringBuilder("GDTAgent NoSuchFieldException:").append(e.getMessage()).toString());
            return null;
        } catch (IllegalAccessException e) {
            AdLogger.debug("ad-gdt", LogUtil.newStringBuilder("GDTAgent IllegalAccessException:").append(e.getMessage()).toString());
            return null;
        }
    }

    /** Starts one waiting param, if any, once a held ad is gone. */
    private void loadNextPending() {
        // SparseArray keeps keys in ascending order, so index 0 is the waiting param with the
        // smallest id.
        if (pendingAds.size() > 0) {
            AdParam nextAd = pendingAds.valueAt(0);
            pendingAds.remove(nextAd.getId());
            // Goes back through loadVideo's dedup, so the param may be parked again or loaded
            // after the 2000 ms delay.
            loadVideo(nextAd);
        }
    }

    public void removeRewardVideo(AdParam adParam) {
        // A null param is ignored. Removing an ad here does not start a waiting param.
        if (adParam != null) {
            this.rewardVideoAds.remove(adParam.getId());
        }
    }

    public void finishAd(AdParam adParam) {
        // Releases the param and stops the splash helper. Neither map is touched.
        adParam.release();
        GdtSplashAgent.getInstance().stop();
    }

    public void releaseAd(AdParam adParam) {
    }

    /**
     * Static entry used by the delayed Runnable in loadVideo.
     */
    public static void retryLoadRewardVideo(GdtAgent gdtAgent, AdParam adParam) {
        gdtAgent.loadRewardVideo(adParam);
    }

    public static boolean isSplashPresented(GdtAgent gdtAgent) {
        return gdtAgent.splashPresented;
    }

    public static boolean setSplashPresented(GdtAgent gdtAgent, boolean presented) {
        gdtAgent.splashPresented = presented;
        return presented;
    }

    /**
     * Returns the agent's live map, so changes made through it change the agent's state.
     */
    public static SparseArray getSplashAds(GdtAgent gdtAgent) {
        return gdtAgent.splashAds;
    }

    public static boolean setVideoComplete(GdtAgent gdtAgent, boolean complete) {
        gdtAgent.videoComplete = complete;
        return complete;
    }

    /**
     * Live map, as with getSplashAds.
     */
    public static SparseArray getRewardVideoAds(GdtAgent gdtAgent) {
        return gdtAgent.rewardVideoAds;
    }

    public static boolean isVideoComplete(GdtAgent gdtAgent) {
        return gdtAgent.videoComplete;
    }

    /**
     * Live map of waiting params, the one that loadNextPending drains.
     */
    public static SparseArray getPendingAds(GdtAgent gdtAgent) {
        return gdtAgent.pendingAds;
    }
}
