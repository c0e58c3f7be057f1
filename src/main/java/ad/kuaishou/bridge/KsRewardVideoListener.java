/*
 * Relays rewarded video events to the slot and to KsAdManager, which holds a shared rewarded flag
 * and the rewardAds map. Reward callbacks set agent.rewarded. The delayed dismiss handler reads
 * that flag to choose between onClose and a failure report. It then removes the ad from rewardAds
 * and releases the slot. Playback errors also remove the ad from that map.
 */
package ad.kuaishou.bridge;

import android.widget.Toast;

import com.kwad.sdk.api.KsRewardVideoAd;

import app.shell.core.AppConstants;

import ad.common.util.log.base.ArrayHelpers.AdLogger;
import adsdk.ads.manager.core.AdManager.AdContainer2;
import adsdk.ads.manager.core.AdManager.AdParam;
import ad.core.util.thread.main.MainThread;
import ad.common.base.core.util.log.LogUtil;

public class KsRewardVideoListener implements KsRewardVideoAd.RewardAdInteractionListener  {

    /**
     * The rewarded flag on this object is written by the reward callbacks and read when the page
     * is dismissed.
     */
    public final KsAdManager agent;
    public final AdContainer2 host;
    public final AdParam adSlot;

    public KsRewardVideoListener(KsAdManager agent, AdContainer2 host, AdParam adSlot) {
        this.agent = agent;
        this.host = host;
        this.adSlot = adSlot;
    }

    @Override
    public void onAdClicked() {
        // The host or its activity may be absent, so the toast is shown only when an activity
        // exists; the click is reported either way.
        if (host != null && host.getActivity() != null) {
            Toast.makeText(host.getActivity(),"正在下载...", Toast.LENGTH_SHORT).show();
        }
        adSlot.onClick();
        AdLogger.i(AppConstants.TAG,"KSAgent     Video clicked");
    }

    @Override
    public void onPageDismiss() {
        // Delay handling so a late reward callback can still mark the ad as rewarded
        MainThread.handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                AdLogger.i(AppConstants.TAG, "KSAgent     Video closed");
                // This flag is set by onRewardVerify or by onRewardStepVerify.
                if (agent.rewarded) {
                    adSlot.onClose();
                } else {
                    // A failure is reported only if the slot is neither completed nor granted a
                    // reward. Otherwise neither a close nor a failure is sent.
                    if (!adSlot.completed && !adSlot.rewardGranted) {
                        adSlot.reportFailure("", "", "", "Video is not rewarded");
                    }
                }
                // Removal and release run on every branch, after the delay.
                agent.rewardAds.remove(adSlot.getKey());
                adSlot.release();
            }
        }, 500);
    }

    @Override
    public void onRewardVerify() {
        AdLogger.i(AppConstants.TAG,"KSAgent     Video reward");
        agent.rewarded = true;
        adSlot.onRewarded();
    }

    @Override
    public void onVideoPlayEnd() {
        AdLogger.i(AppConstants.TAG,"KSAgent     Video play end");
    }

    @Override
    public void onVideoPlayError(int errorCode, int extra) {
        AdLogger.e(AppConstants.TAG,"KSAgent     Video play error,errorCode="+errorCode+",extra="+extra);
        // Unlike the interstitial path, this uses formatError with the empty message first, and
        // extra is prefixed, e.g. "extra:3".
        adSlot.reportPlayError(LogUtil.formatError("", errorCode), "extra:" + extra);
        agent.rewardAds.remove(adSlot.getKey());
    }

    @Override
    public void onVideoPlayStart() {
        AdLogger.i(AppConstants.TAG,"KSAgent     Video play start");
        // The show is reported when playback starts.
        adSlot.onShow();
    }

    @Override
    public void onVideoSkipToEnd(long l) {
        AdLogger.i(AppConstants.TAG,"KSAgent     Video play onVideoSkipToEnd");
    }

    @Override
    public void onRewardStepVerify(int taskType, int currentTaskStatus ) {
        // The flag is set before the taskType check, so even a taskType 0 step counts as rewarded
        // at dismiss.
        agent.rewarded = true;
        AdLogger.e(AppConstants.TAG,"KSAgent   onRewardStepVerify taskType ="+taskType+"--currentTaskStatus = " + currentTaskStatus);
        // A taskType of 0 leaves rewardStatus unchanged.
        if(taskType==0){
            return;
        }
        // Statuses 0, 1 and 2 map to 2, 3 and 4, which the logs name as stages 1 to 3. Any other
        // value, e.g. 5, resets rewardStatus to 0.
        if(currentTaskStatus ==0){
            adSlot.rewardStatus = 2;
            AdLogger.i(AppConstants.TAG,"KSAgent onRewardStepVerify set REWARD_STATUS_STAGE1");
        } else if(currentTaskStatus ==1){
            adSlot.rewardStatus = 3;
            AdLogger.i(AppConstants.TAG,"KSAgent onRewardStepVerify set REWARD_STATUS_STAGE2");
        }else if(currentTaskStatus ==2){
            adSlot.rewardStatus = 4;
            AdLogger.i(AppConstants.TAG,"KSAgent onRewardStepVerify set REWARD_STATUS_STAGE3");
        }else{
            adSlot.rewardStatus = 0;
            AdLogger.i(AppConstants.TAG,"KSAgent onRewardStepVerify set REWARD_STATUS_DEFAULT");
        }
    }

}
