/*
 * Handles playback events of one reward video for one AdParam and decides whether the view counts
 * as rewarded. host.loading serves as the reward flag shared with AdManager: onVideoComplete sets
 * it true, and onRewardVerify overwrites it with the verify result. On close the listener commits
 * and clears the flag when it is set, or else reports "Video is not Reward". It then removes the
 * ad from host.rewardVideoAds and releases the AdParam. A skip while the flag is false reports an
 * error and shows a no-reward toast.
 */
package ad.headline;

import android.widget.Toast;

import androidx.appcompat.app.nat.vmn.Utils;

import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

import ad.common.util.log.base.ArrayHelpers.AdLogger;
import ad.core.config.local.debug.DebugSettings;
import adsdk.ads.manager.core.AdManager.AdParam;
import adsdk.ads.manager.core.AppContextHolder;
import ad.common.base.core.util.log.LogUtil;
import lqd.ke.log.AdTag;

/**
 * 激励视频的交互监听
 */
public class RewardVideoListener implements TTRewardVideoAd.RewardAdInteractionListener {
    public final AdParam controller;
    public final AdManager host;
    public final TTRewardVideoAd rewardAd;

    @Override
    public void onAdVideoBarClick() {
        AdLogger.d(AdTag.TAG, LogUtil.newBuilder("HeadlineExpress      type=")
                .append(rewardAd.getInteractionType()).toString());
        // The toast appears only for interaction type 3, while every bar click is tracked.
        if (rewardAd.getInteractionType() == 3) {
            Toast.makeText(AppContextHolder.getInstance().context, "正在跳转...",
                    Toast.LENGTH_SHORT).show();
        }

        controller.trackClick();
    }

    /**
     * 激励视频广告关闭
     */
    @Override
    public void onAdClose() {
        AdLogger.e(AdTag.TAG,"HeadlineExpress " 
                + "     " + "onVideo close");
    
        // For example, complete then close gives true and commits, while skip then close with no
        // verify gives false and reports.
        if (host.loading) {
            controller.commit();
            // Cleared so the next reward video on this host starts without a reward carried over.
            host.loading = false;
        } else if (!controller.reported && !controller.failed) {
            controller.reportError("", "", "", "Video is not Reward");
        }

        // Runs on both branches, so a closed ad is always dropped from the host's map and its
        // AdParam released.
        host.rewardVideoAds.remove(controller.getId());
        controller.release();
    }

    @Override
    public void onAdShow() {
        controller.trackShow();
        AdLogger.d(AdTag.TAG,"HeadlineExpress " 
                + "     " + "Video : onAdShow");
        HashMap<String, String> extras = controller.extras;
        // Debug only: appends one block per show, read from the AdParam extras, to a text file
        // named after positionName under the external path.
        if (DebugSettings.getInstance().enabled) {
            // Append a line describing this show to the position's log file
            StringBuilder builder = LogUtil.newBuilder("type = ")
                    .append(AdLogger.getValue(extras, "type"))
                    .append("\nsid = ")
                    .append(AdLogger.getValue(extras, "sid"))
                    .append("\ncode = ")
                    .append(AdLogger.getValue(extras, "code"))
                    .append("\nplamform = ")
                    .append(AdLogger.getValue(extras, "agent"))
                    .append("\nStrategyName = ")
                    .append(AdLogger.getValue(extras, "strategyName"))
                    .append("\nshowtime = ");
            long currentTimeMillis = System.currentTimeMillis();
            // The show time is formatted as local date and time, and each block ends with CRLF.
            String showLog = builder.append(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(currentTimeMillis)))
                    .append("\r\n").toString();
            String positionName = AdLogger.getValue(extras, "positionName");
            AdLogger.writeFile(Utils.get_ext_path() + "/" + positionName + ".txt", showLog);
        }
    }

    @Override
    public void onRewardVerify(boolean rewardVerify, int rewardAmount,
                               String rewardName, int code, String msg) {

        AdLogger.d(AdTag.TAG,"HeadlineExpress " 
                + "     " + "rewardVerify=" + rewardVerify + ",rewardAmount=" + rewardAmount
                + ",rewardName=" + rewardName);

        // Overwrites whatever onVideoComplete set, so a false verify cancels the reward even after
        // the video completed; the order of these callbacks decides the outcome.
        host.loading = rewardVerify;
        controller.onRewardVerified();
    }

    @Override
    public void onSkippedVideo() {
        AdLogger.d(AdTag.TAG,"HeadlineExpress " 
                + "     " + "Skip video");
        // When completion or verify has already set the flag, the skip is neither reported nor
        // toasted.
        if (!host.loading) {
            if (!controller.reported && !controller.failed) {
                controller.reportError("", "", "", "Video skip");
            }

            AppContextHolder contextHolder = AppContextHolder.getInstance();
            Toast.makeText(contextHolder.context, "视频跳过没有奖励哦",
                    Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onVideoComplete() {
        host.loading = true;
        AdLogger.e(AdTag.TAG,"HeadlineExpress " 
                + "     " + "onVideoComplete");
    }

    @Override
    public void onVideoError() {
        AdLogger.e(AdTag.TAG,"HeadlineExpress " 
                + "     " + "onVideoError");
    }

    public RewardVideoListener(AdManager host, AdParam controller, TTRewardVideoAd rewardAd) {
        this.host = host;
        this.controller = controller;
        this.rewardAd = rewardAd;
    }
}
