/*
 * Turns full-screen video playback callbacks into task events and cleans up the manager's per-task
 * state. onVideoPlayStart sets the task's flag in playStates, and onPageDismiss reads that flag to
 * choose between a normal close and a show failure. onPageDismiss then removes the play flag and
 * the cached ad and releases the task.
 */
package ad.kuaishou.bridge;

import com.kwad.sdk.api.KsFullScreenVideoAd;

import static adsdk.core.log.LogTag.TAG;

import ad.common.base.core.util.log.LogUtil;
import ad.common.util.log.base.ArrayHelpers.AdLogger;
import adsdk.ads.manager.core.AdManager.AdParam;

public class FullScreenVideoListener implements KsFullScreenVideoAd.FullScreenVideoAdInteractionListener {
	public final KsAdManager adManager;
	public final AdParam adTask;

	public FullScreenVideoListener(KsAdManager adManager, AdParam adTask) {
		this.adManager = adManager;
		this.adTask = adTask;
	}

	@Override
	public void onAdClicked() {
		AdLogger.debug(TAG,"KSAgent "+"    Full screen video click");
		adTask.onClick();
	}

	@Override
	public void onPageDismiss() {
		AdLogger.debug(TAG,"KSAgent "+"    Full screen video closed");
		// A missing entry reads as false, which means the video never started playing.
		boolean playState = adManager.playStates.get(adTask.getId(), false);
		if (playState) {
			adTask.onClosed();
		} else {
			// Example: the page is dismissed before playback, with nothing shown or clicked, so
			// the task gets showFailed. A dismiss after a show or click but without playback
			// reports nothing.
			if (!adTask.adShown && !adTask.adClicked)
				adTask.showFailed("", "", "", "ad is not show success");
		}
		// Cleanup runs on both branches, so the same task id can be cached again later.
		adManager.playStates.remove(adTask.getId());
		adTask.release();
		adManager.fullScreenAds.remove(adTask.getId());

	}

	@Override
	public void onVideoPlayError(int code, int i1) {
		AdLogger.debug(TAG,"KSAgent "+"    Full screen video play error,errorCode=" + code + ",extra" + i1);
		adTask.onPlayError(LogUtil.concat(code, ""), "" + i1);
		// Only the cached ad is dropped here; the play flag and the task stay until the page is
		// dismissed.
		adManager.fullScreenAds.remove(adTask.getId());

	}

	@Override
	public void onVideoPlayEnd() {
		AdLogger.debug(TAG,"KSAgent "+"    Full screen video play end");
	}

	@Override
	public void onVideoPlayStart() {
		AdLogger.debug(TAG,"KSAgent "+"    Full screen video play start");
		adTask.onPlayStart();
		// This is the flag onPageDismiss reads to decide that the close was normal.
		adManager.playStates.put(adTask.getId(), true);
	}

	@Override
	public void onSkippedVideo() {
		AdLogger.debug(TAG,"KSAgent "+"    Full screen video ship");
	}


}
