/*
 * Connects a native ad's close button to the ad manager: a close click dismisses the task's close
 * host and releases the task through KsAdManager.releaseTask.
 */
package ad.kuaishou.bridge;

import ads.nativeplaque.view.CloseListenerHost;

import adsdk.ads.manager.core.AdManager.AdParam;

public class CloseClickListener implements CloseListenerHost.CloseListener {
	public final KsAdManager adManager;
	public final AdParam adTask;

	public CloseClickListener(KsAdManager adManager, AdParam adTask) {
		this.adManager = adManager;
		this.adTask = adTask;
	}

	@Override
	public void closeClicked() {
		adManager.releaseTask(adTask);
	}
}
