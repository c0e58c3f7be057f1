/*
 * Handles the result of a reward video load for one ad task. On success it caches the first ad
 * under the task id in KsAdManager.rewardAds. A bidding task bids that ad's eCPM and shows only on
 * a win; a non-bidding task shows at once. It also attaches a play-again listener that sends click
 * and show events tagged "again". That listener closes and releases the task when the page is
 * dismissed. Errors and empty results become load failures on the task.
 */
package ad.kuaishou.bridge;

import androidx.appcompat.app.nat.vm.ANat;

import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsRewardVideoAd;

import java.util.List;

import static adsdk.core.log.LogTag.TAG;

import ad.common.base.core.util.log.LogUtil;
import ad.common.util.log.base.ArrayHelpers.AdLogger;
import adsdk.ads.manager.core.AdManager.AdParam;

public class RewardVideoLoadListener implements KsLoadManager.RewardVideoAdListener {
	public final KsAdManager adManager;
	public final AdParam adTask;

	public RewardVideoLoadListener(KsAdManager adManager, AdParam adTask) {
		this.adManager = adManager;
		this.adTask = adTask;
	}

	@Override
	public void onError(int code, String s) {
		adTask.loadFailed("", "", LogUtil.concat(code, ""), s);
		AdLogger.log(TAG,"KSAgent "+"    Video load fail,errorCode=" + code + ",errorMsg=" + s);


	}

	@Override
	public void onRewardVideoResult(List<KsRewardVideoAd> list) {

	}

	@Override
	public void onRewardVideoAdLoad(List<KsRewardVideoAd> list) {
		AdLogger.log(TAG,"KSAgent "+"    onRewardVideoAdLoad ");
		// Like the full-screen path, this runs before the list check, so an empty result is marked
		// loaded and then failed.
		adTask.markLoaded();
		if (list != null && list.size() > 0) {
			KsRewardVideoAd ad = list.get(0);
			adManager.rewardAds.put(adTask.getId(), ad);
			if (adTask.isBidding()) {
				// The callback must be set before bid is called, since a win calls showAd. A lost
				// bid only leaves the ad cached.
				adTask.bidCallback = new AdParam.BidCallback() {
					@Override
					public void onFail() {

					}

					@Override
					public void onWin() {
						AdLogger.log(TAG,"KSAgent "+"    onRewardVideoAdLoad ");
						adTask.showAd();
					}
				};
				adTask.bid(ad.getECPM());
			} else {
				adTask.showAd();
			}

			// This listener covers only the play-again round. Its events are built with the extra
			// tag "again" so they can be told apart from the first play.
			ad.setRewardPlayAgainInteractionListener(new KsRewardVideoAd.RewardAdInteractionListener() {
				@Override
				public void onAdClicked() {
					AdLogger.log(TAG,"KSAgent "+"   PlayAgain  onVideo onAdVideoBarClick");
					
					ANat.nativeEventChanged(adTask.buildEvent(AdParam.AdEvent.CLICKED, "again"));
				}

				@Override
				public void onPageDismiss() {
					AdLogger.log(TAG,"KSAgent "+"   PlayAgain  onVideo onPageDismiss");
					// Closing the play-again page ends the whole task: it is closed, released and
					// removed from rewardAds.
					adTask.onClosed();
					adTask.release();
					adManager.rewardAds.remove(adTask.getId());
				}

				@Override
				public void onVideoPlayError(int errorCode, int extra) {
					AdLogger.log(TAG,"KSAgent "+"   PlayAgain  onVideo onVideoPlayError");

				}

				@Override
				public void onVideoPlayEnd() {
					AdLogger.log(TAG,"KSAgent "+"   PlayAgain  onVideo onVideoComplete");

				}

				@Override
				public void onVideoSkipToEnd(long l) {
				}

				@Override
				public void onVideoPlayStart() {
					AdLogger.log(TAG,"KSAgent "+"   PlayAgain  onVideo onAdShow");
					// Each play-again start sends two events, SELFSHOW and then SHOW.
					ANat.nativeEventChanged(adTask.buildEvent(AdParam.AdEvent.SELFSHOW, "again"));
					ANat.nativeEventChanged(adTask.buildEvent(AdParam.AdEvent.SHOW, "again"));
				}

				@Override
				public void onRewardVerify() {
					AdLogger.log(TAG,"KSAgent "+"   PlayAgain  onVideo onRewardVerify");
				}

				@Override
				public void onRewardStepVerify(int i, int i1) {
					AdLogger.log(TAG,"KSAgent "+"   PlayAgain  onVideo onRewardStepVerify taskType ="+i+"--currentTaskStatus = "+i1);
				}
			});

			// The success log is written after the show or bid has been started.
			StringBuilder builder = LogUtil.newBuilder("KSAgent "+"    Video load success");
			LogUtil.logWithParam(adTask, builder, TAG);
		} else {
			adTask.loadFailed("", "", "", "Ad data is null");
			AdLogger.log(TAG,"KSAgent "+"    Video load fail,adList return empty");
		}
	}
}
