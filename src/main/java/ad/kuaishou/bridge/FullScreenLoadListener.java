/*
 * Handles the result of a full-screen video load request for one ad task. On success it caches the
 * first returned ad under the task id in KsAdManager.fullScreenAds, where the show and dismiss
 * paths find it. A bidding task then bids that ad's eCPM and shows only if it wins; a non-bidding
 * task shows at once. A load error or an empty result is reported back to the task as a load
 * failure.
 */
package ad.kuaishou.bridge;

import com.kwad.sdk.api.KsFullScreenVideoAd;
import com.kwad.sdk.api.KsLoadManager;

import java.util.List;

import static adsdk.core.log.LogTag.TAG;

import ad.common.base.core.util.log.LogUtil;
import ad.common.util.log.base.ArrayHelpers.AdLogger;
import adsdk.ads.manager.core.AdManager.AdParam;

public class FullScreenLoadListener implements KsLoadManager.FullScreenVideoAdListener {

	public final KsAdManager adManager;
	public final AdParam adTask;

	public FullScreenLoadListener(KsAdManager adManager, AdParam adTask) {
		this.adManager = adManager;
		this.adTask = adTask;
	}

	@Override
	public void onError(int code, String s) {
		AdLogger.log(TAG,"KSAgent "+"    Full screen video load fail,errorCode=" + code + "errorMsg=" + s);
		adTask.loadFailed("", "", LogUtil.concat(code, ""), s);
	}

	@Override
	public void onFullScreenVideoResult(List<KsFullScreenVideoAd> list) {

	}

	@Override
	public void onFullScreenVideoAdLoad(List<KsFullScreenVideoAd> list) {
		// This runs before the list check, so an empty or null result is first marked loaded and
		// then reported as failed.
		adTask.markLoaded();
		if (list != null && list.size() > 0) {
			// Only the first ad is kept; any further ads in the list are ignored.
			adManager.fullScreenAds.put(adTask.getId(), list.get(0));
			if (adTask.isBidding()) {
				// The callback has to be set before bid is called, because a win calls showAd on
				// this task.
				adTask.bidCallback = new AdParam.BidCallback() {
					@Override
					public void onFail() {
						AdLogger.log(TAG,"KSAgent "+"    Full screen video  onFail ");

					}

					@Override
					public void onWin() {
						AdLogger.log(TAG,"KSAgent "+"    Full screen video  onWin ");
						adTask.showAd();
					}
				};
				// The bid amount is the eCPM of the same cached ad.
				adTask.bid(list.get(0).getECPM());
			} else {
				adTask.showAd();
			}

			AdLogger.debug(TAG,"KSAgent "+"    Full screen video load success");
		} else {
			adTask.loadFailed("", "", "", "Ad data is null");
			AdLogger.log(TAG,"KSAgent "+"    Full screen video load fail,list return empty.");
		}
	}
}
