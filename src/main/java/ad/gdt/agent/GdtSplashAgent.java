/*
 * Shows full-screen splash ads from the SplashAD SDK in two modes. In first-launch mode,
 * showSplash inflates a layout into the app's "splash" frame and lets the SDK fetch and show the
 * ad. In awaken mode, showAwakenSplash shows an already obtained SplashAD in a caller's container
 * and routes events to the caller's AdParam. Both modes share one layout, container, skip view and
 * the showing and presented flags. Events go to adParam when it is set and are otherwise reported
 * directly under "gdt" with posId. close reports and then calls release, which detaches the layout
 * and cancels the 6-second auto-close.
 */
package ad.gdt.agent;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.qq.e.R;
import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.util.AdError;

import adsdk.ads.manager.core.AdManager.AdContainer2;
import adsdk.ads.manager.core.AdManager.AdParam;
import adsdk.ads.manager.core.AppContextHolder;
import ad.core.config.global.device.DeviceConfig;
import ad.common.util.log.base.ArrayHelpers.AdLogger;

public class GdtSplashAgent {
	private Handler handler;
	private ViewGroup splashContainer;
	private RelativeLayout splashLayout;
	private TextView skipView;
	private AdParam adParam = null;  //当唤醒广告时,adParam不为空
	private String posId = "";
	/**
	 * Set at the start of either show path and cleared by release. The auto-close runnable acts
	 * only while it is true.
	 */
	public boolean showing = false;
	/**
	 * Each constructor call overwrites it. getInstance constructs one on first use.
	 */
	private static GdtSplashAgent instance;
	/**
	 * Set once the SDK reports the ad as presented. Together with showing, it decides whether
	 * close reports CLOSE.
	 */
	private boolean presented = false;

	public GdtSplashAgent(){
		// The no-argument Handler binds to the Looper of the constructing thread, so the delayed
		// close runs on that thread.
		handler = new Handler();
		instance = this;
	}
	
	public static GdtSplashAgent getInstance(){
		if(instance == null ){
			new GdtSplashAgent();
		}
		return instance;
	}

	@SuppressLint("AllowAllHostnameVerifier")
	public void showSplash(String posId, String appId, String extra) {
		AdLogger.info("ad-gdt", "GDTSplash   Open first splash");
		RecycledConfirmDialog.init(appId);

		showing = true;
		// With a missing appId or posId nothing is loaded. Failure is reported only if an AdParam
		// is held and not yet finished, and the view state is then released.
		if (appId == null || appId.length() == 0 || posId == null || posId.length() == 0) {
			if(adParam != null ) {
				if(!this.adParam.timedOut && !this.adParam.completed) {
					this.adParam.onShowFail("", "", "", "appId or code is null");
				}
			}
			close();
			return;
		}
		this.posId = posId;

		LayoutInflater inflate = AppContextHolder.getInstance().getActivity().getLayoutInflater();
		splashLayout = (RelativeLayout) inflate.inflate(R.layout.gdt_activity_splash, null);

		// The ids are resolved by name at runtime from the activity's package rather than through
		// R.
		int splash_container = AppContextHolder.getInstance().getActivity().getResources().getIdentifier("splash_container", "id", AppContextHolder.getInstance().getActivity().getPackageName());
		int skip_view = AppContextHolder.getInstance().getActivity().getResources().getIdentifier("skip_view", "id", AppContextHolder.getInstance().getActivity().getPackageName());
		ViewGroup splashFrame = AppContextHolder.getInstance().getAdFrame("splash");
		splashFrame.addView(splashLayout, new LayoutParams(LayoutParams.MATCH_PARENT,
				LayoutParams.MATCH_PARENT));


		splashContainer = (ViewGroup) splashLayout.findViewById(splash_container);
		// The logo is placed into the container before the ad is fetched into the same container.
		View logoView = DeviceConfig.getInstance().getLogoView(AppContextHolder.getInstance().getActivity(), false);
		if(logoView != null) {
			splashContainer.addView(logoView);
		}

		skipView = (TextView) splashLayout.findViewById(skip_view);
		// Kept invisible, though onADTick still writes the countdown text into it.
		skipView.setVisibility(View.INVISIBLE);
		fetchAndShow(AppContextHolder.getInstance().getActivity(), splashContainer, posId);
	}

	private void fetchAndShow(Activity activity, ViewGroup viewGroup, String splashPosId) {
		// Without an AdParam (first-launch mode), each event is reported directly with posId
		// instead.
		SplashADListener listener = new SplashADListener() {
			@Override
			public void onADDismissed() {
				AdLogger.info("ad-gdt", "GDTSplash   " + "onADDismissed");
				close();
			}

			@Override
			public void onADExposure() {
				AdLogger.info("ad-gdt", "GDTSplash   " + "SplashADExposure");
			}

			@Override
			public void onADLoaded(long l) {
				AdLogger.info("ad-gdt", "GDTSplash   " + "onADLoaded" + "  l = " + l);
				if (adParam != null) {
					adParam.onLoaded();
				}else {
					AdParam.report("gdt", AdParam.AdEvent.LOADDATA, posId);
					AdParam.report("gdt", AdParam.AdEvent.LOADSUCC, posId);
				}
			}

			@Override
			public void onADPresent() {
				AdLogger.info("ad-gdt", "GDTSplash   " + "SplashADPresent");
				if (adParam != null) {
					adParam.onShow();
				}else {
					AdParam.report("gdt", AdParam.AdEvent.SHOW, posId);
				}
				presented = true;
			}

			@Override
			public void onADClicked() {
				AdLogger.info("ad-gdt", "GDTSplash   " + "SplashADClicked");
				if (adParam != null) {
					adParam.onClick();
				}else {
					AdParam.report("gdt", AdParam.AdEvent.CLICKED, posId);
				}
			}

			@Override
			public void onADTick(long l) {
				AdLogger.info("ad-gdt", "GDTSplash   " + "SplashADTick " + l + "ms");
				// The remaining milliseconds are rounded to seconds, so l = 2600 gives round(2.6)
				// = 3 and the text "3 点击跳过".
				skipView.setText(String.format("%d 点击跳过", Math.round(l / 1000f)));
				// With l = 400, round(0.4) = 0 puts "0" in the text and 400 % 1000 = 400 < 500, so
				// the splash closes here without waiting for dismissal.
				if (skipView.getText().toString().contains(String.valueOf(0)) && (l % 1000 < 500)) {
					AdLogger.debug("ad-gdt", "GDTSplash   " + "End of countdown!");
					close();
				}
			}

			@Override
			public void onNoAD(AdError adError) {
				AdLogger.info("ad-gdt", "GDTSplash   " + "LoadSplashADFail, eCode=" + adError.getErrorCode() + ", errorMsg=" + adError.getErrorMsg());
				// The views are released before the failure is reported.
				close();
				if (adParam != null) {
					adParam.onLoadFail("", "", String.valueOf(adError.getErrorCode()), adError.getErrorMsg());
				}else {
					AdParam.report("gdt", AdParam.AdEvent.LOADFAIL, posId);
				}

			}
		};

		int fetchDelay = 0; // 开屏广告加载超时时间
		SplashAD splashAD = new SplashAD(activity, splashPosId, listener, fetchDelay);
		splashAD.fetchAndShowIn(viewGroup);
	}

	/**
	 * A layout left by an earlier splash is detached, and its AdParam is closed before this one
	 * replaces it.
	 */
	public void showAwakenSplash(final AdContainer2 adContainer, final SplashAD splashAd, AdParam adParam) {
		showing = true;
		AdLogger.info("ad-gdt", "GDTSplash   " + "Open awaken splash");
		if(splashLayout != null) {
			ViewGroup parent = (ViewGroup)splashLayout.getParent();
			if(parent != null){
				parent.removeView(splashLayout);
			}
			if(this.adParam != null) {
				this.adParam.onClose();
			}
		}
		this.adParam = adParam;

		LayoutInflater inflate = adContainer.getActivity().getLayoutInflater();
		splashLayout = (RelativeLayout) inflate.inflate(R.layout.gdt_activity_splash , null);

		int splash_container = AppContextHolder.getInstance().context.getResources().getIdentifier("splash_container", "id", AppContextHolder.getInstance().getActivity().getPackageName());
		int skip_view = AppContextHolder.getInstance().context.getResources().getIdentifier("skip_view", "id", AppContextHolder.getInstance().getActivity().getPackageName());
		adContainer.addADView(splashLayout, "splash");


		splashContainer = (ViewGroup) splashLayout.findViewById(splash_container);
		skipView = (TextView) splashLayout.findViewById(skip_view);
		skipView.setVisibility(View.INVISIBLE);
		splashContainer.setVisibility(View.VISIBLE);
		// The ad is shown only on the first global layout, once the container has been measured.
		// The auto-close is scheduled for 6000 ms later, and the listener removes itself so this
		// runs once.
		splashContainer.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
			@Override
			public void onGlobalLayout() {
				AdLogger.info("ad-gdt", "AdContainer height = " + getSplashContainer().getHeight() + "");
				splashAd.showAd(getSplashContainer());
				getHandler().postDelayed(getCloseRunnable(),6000);
				getSplashContainer().getViewTreeObserver().removeOnGlobalLayoutListener(this);
			}
		});

	}

	public void show(AdContainer2 adContainer, SplashAD splashAd, AdParam adParam) {
		showAwakenSplash(adContainer, splashAd, adParam);
	}

	/**
	 * Releases views and the timer without calling onClose or reporting CLOSE, unlike reset.
	 */
	public void stop() {
		release();
	}

	public void reset() {
		close();
	}

	public ViewGroup getSplashContainer() {
		return splashContainer;
	}

	private Runnable closeRunnable = new Runnable() {
		@Override
		public void run() {
			if(showing) {
				close();
			}
		}
	};

	public Handler getHandler() {
		return handler;
	}

	public Runnable getCloseRunnable() {
		return closeRunnable;
	}

	public void close() {
		if(adParam != null) {
			adParam.onClose();
		}
		// Checked before release clears showing; in the other order, CLOSE would never be
		// reported.
		if(presented && showing) {
			AdParam.report("gdt", AdParam.AdEvent.CLOSE, posId);
		}
		release();
	}

	public void release() {
		// Only splashLayout is cleared; splashContainer and skipView keep their references until
		// the next show.
		AdLogger.removeFromParent(splashLayout);
		splashLayout = null;
		if (handler != null) {
			handler.removeCallbacks(closeRunnable);
		}
		showing = false;
	}

	/**
	 * Returns the value just stored.
	 */
	public boolean setPresented(boolean presented) {
		this.presented = presented;
		return presented;
	}

	public String getPosId() {
		return posId;
	}

	public AdParam getAdParam() {
		return adParam;
	}

	public TextView getSkipView() {
		return skipView;
	}
}
