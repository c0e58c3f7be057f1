/*
 * Builds and shows a native interstitial ad dialog inside a full-size, dimmed container, choosing
 * one of several inflated layouts from the ad parameters' sub-style. setupViews inflates the
 * layout and fills title, description and button from nativeAdData. It attaches either the
 * provider's media view or a bitmap (already held, or loaded by URL), and registers the clickable
 * views with nativeAdData. showAd stores the container and parameters and sets pendingShow, but
 * does its work only once hasMedia is true; loadMediaImage calls showAd again when an image
 * arrives after that request. The close button stays invisible until a configurable delay after
 * showing, and on landscape screens the dialog width is recomputed from the measured media area
 * during the first pre-draw passes.
 */
package ads.nativeplaque.view;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;

import adkit.button.DynamicButton;
import adkit.data.NativeAdInfo.DownloadListener2;
import adkit.media.MediaContainerView;
import ads.common.image.loader.ImageLoader2;
import ads.common.image.loader.ImageLoader2.ImageLoadListener;
import adsdk.ads.manager.core.AdManager.AdContainer2;
import adsdk.ads.manager.core.AdManager.AdParam;
import ads.sdk.res.plaque.R;
import ad.common.util.log.base.ArrayHelpers.AdLogger;

import static ad.common.util.log.base.ArrayHelpers.AdLogger.logDebug;
import static ad.common.util.log.base.ArrayHelpers.AdLogger.logError;

/**
 * Fields used here but not declared (mContext, nativeAdData, adParam, iconBitmap) and the base
 * closeAd come from BaseNativeAdView.
 */
public class NativePlaqueView extends BaseNativeAdView {
	/**
	 * Sub-style taken from adParam; values outside 1 to 15 are replaced by 3 in setupViews. Much
	 * of the layout logic branches on whether it is below 9 or equal to 15.
	 */
	private int style;
	private int layout;
	private ImageView close_view;
	/**
	 * Kept so that loadMediaImage can call showAd again with the same container once media is
	 * ready.
	 */
	private AdContainer2 adViewManager;
	/**
	 * Counts pre-draw callbacks in landscape. The listener removes itself when the count is above
	 * 1, so its body runs on three passes (counts 0, 1 and 2).
	 */
	private int preDrawCount;



	/**
	 * Center-cropped background layer tagged "bgImage"; with a null bitmap it shows a flat dark
	 * color until the loader in setMediaBackground fills it in.
	 */
	private ImageView createBgImageView(Context context, Bitmap bitmap) {
		ImageView bgImage = new ImageView(context);
		bgImage.setScaleType(ScaleType.CENTER_CROP);
		bgImage.setTag("bgImage");
		if (bitmap != null) { //判断是否传递了bitmap，传递了则直接使用
			bgImage.setImageBitmap(bitmap);
		} else {
			bgImage.setBackgroundColor(Color.parseColor("#80000000"));
		}
		return bgImage;
	}

	/**
	 * Delegates to the shared ImageLoader2 instance; results arrive only through the listener
	 * callbacks.
	 */
	private void loadImage(String url, ImageLoadListener listener) {
		ImageLoader2.getInstance().load(mContext, url, listener);
	}

	/**
	 * Puts a center-cropped copy of the image with a blur drawable over it beneath the media
	 * content. It must run before the media view is added, because addView order sets drawing
	 * order.
	 */
	private void setMediaBackground(final MediaContainerView mediaLayout, Bitmap brand_bmp){
		if(brand_bmp!=null){
			float w = brand_bmp.getWidth();
			float h = brand_bmp.getHeight();

			if(screenOrientation==ActivityInfo.SCREEN_ORIENTATION_PORTRAIT){
				if(style<9){
					// Example: a 300x300 image gives 1.0 < 1.25, so the background is added; a
					// 640x320 image gives 2.0 with both sides at least 150, so the portrait,
					// style-below-9 path adds nothing.
					if (w / h < 1.25F || w < 150.0F || h < 150.0F) {
						// Overrides any ratio the caller set just before, such as 1.6 in
						// setupViews or w/h in loadMediaImage.
						mediaLayout.setRatio(1.25F);
						logDebug("NewNativePlaqueView", "screenOrientation is SCREEN_ORIENTATION_PORTRAIT, ratio=1.25");
						ImageView bgImageView = createBgImageView(mContext, brand_bmp);
						mediaLayout.addView(bgImageView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
								FrameLayout.LayoutParams.MATCH_PARENT));
						ImageView blurImageView = new ImageView(mContext);
						blurImageView.setScaleType(ScaleType.FIT_XY);
						blurImageView.setImageResource(R.drawable.blur);
						FrameLayout.LayoutParams blurLayoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
								FrameLayout.LayoutParams.MATCH_PARENT);
						mediaLayout.addView(blurImageView, blurLayoutParams);
					}
				}else {
					// Portrait styles 9 and above always get the blurred background, whatever the
					// image shape.
					ImageView bgImageView = createBgImageView(mContext, brand_bmp);
					mediaLayout.addView(bgImageView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
							FrameLayout.LayoutParams.MATCH_PARENT));
					ImageView blurImageView = new ImageView(mContext);
					blurImageView.setScaleType(ScaleType.FIT_XY);
					blurImageView.setImageResource(R.drawable.blur);
					FrameLayout.LayoutParams blurLayoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
							FrameLayout.LayoutParams.MATCH_PARENT);
					mediaLayout.addView(blurImageView, blurLayoutParams);
				}
				
			}else {
				// Landscape always gets the blurred background.
				ImageView bgImageView = createBgImageView(mContext, brand_bmp);
				mediaLayout.addView(bgImageView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
						FrameLayout.LayoutParams.MATCH_PARENT));
				ImageView blurImageView = new ImageView(mContext);
				blurImageView.setScaleType(ScaleType.FIT_XY);
				blurImageView.setImageResource(R.drawable.blur);
				FrameLayout.LayoutParams blurLayoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
						FrameLayout.LayoutParams.MATCH_PARENT);
				mediaLayout.addView(blurImageView, blurLayoutParams);
			}
			
		}else {
			// With no bitmap, the placeholder and blur are added at once so the layer order holds,
			// and the real image is loaded into the placeholder later.
			final String big_img_url = getImageUrl();
			if(!TextUtils.isEmpty(big_img_url)){
				final ImageView bgImageView = createBgImageView(mContext, null);
				mediaLayout.addView(bgImageView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
						FrameLayout.LayoutParams.MATCH_PARENT));
				ImageView blurImageView = new ImageView(mContext);
				blurImageView.setScaleType(ScaleType.FIT_XY);
				blurImageView.setImageResource(R.drawable.blur);
				FrameLayout.LayoutParams blurLayoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
						FrameLayout.LayoutParams.MATCH_PARENT);
				mediaLayout.addView(blurImageView, blurLayoutParams);
				loadImage(big_img_url, new ImageLoadListener() {
					@Override
					public void onLoadSuccess(String url, Bitmap bitmap) {
						// A successful callback with a null bitmap is handled like a failure.
						if(bitmap==null){
							logDebug("NewNativePlaqueView", "load bgimg failed: bitmap is null");
							mediaLayout.setBackgroundColor(Color.parseColor("#80000000"));
							return;
						}
						logDebug("NewNativePlaqueView", "load bgimg Success");
						// Cached so later code can reuse the loaded image without another
						// download.
						nativeAdData.bigBitmap = bitmap;
						bgImageView.setImageBitmap(bitmap);
					}
					@Override
					public void onLoadFail(String url, String message) {
						logDebug("NewNativePlaqueView", "load bgimg failed: " + message);
						mediaLayout.setBackgroundColor(Color.parseColor("#80000000"));
					}
				});
			}else {
				// No bitmap and no URL: only a flat dark background.
				mediaLayout.setBackgroundColor(Color.parseColor("#80000000"));
			}
		}
		logDebug("NewNativePlaqueView", "setMediaBG end");
	}

	private View contentView;
	private int screenWidth;
	private int screenHeight;
	/**
	 * Set in setupViews by comparing display width and height; a square display counts as
	 * portrait.
	 */
	private int screenOrientation; //0 横屏，1 竖屏

	//添加广告标识和广告来源
	private void setGGLogo(FrameLayout media_layout){
		ImageView img_source = new ImageView(mContext);
		if(nativeAdData.mLogoBitmap != null) {
			img_source.setImageBitmap(nativeAdData.mLogoBitmap);
		} else {
			img_source.setImageResource(R.drawable.bg_guanggao_vigame);
		}
		FrameLayout.LayoutParams mediaLp = new FrameLayout.LayoutParams(AdLogger.dip2px(mContext,30), AdLogger.dip2px(mContext,15));
		mediaLp.gravity = Gravity.BOTTOM | Gravity.RIGHT;
		if(style == 15){
			mediaLp.bottomMargin = AdLogger.dip2px(mContext,5);
			mediaLp.rightMargin = AdLogger.dip2px(mContext,2);
		}

		img_source.setId(R.id.img_logo);
		media_layout.addView(img_source, mediaLp);
		// The source label is added only when the ad carries non-empty source text.
		if(!TextUtils.isEmpty(nativeAdData.mAdSource)){
			TextView txt_source =  new TextView(mContext);
			txt_source.setId(R.id.tv_source);
			txt_source.setBackgroundColor(Color.parseColor("#80000000"));
			txt_source.setText(nativeAdData.mAdSource);
			txt_source.setPadding(AdLogger.dip2px(mContext,5), 0, AdLogger.dip2px(mContext,5), 0);
			txt_source.setGravity(Gravity.CENTER);
			txt_source.setTextColor(Color.WHITE);
			txt_source.setTextSize(10);
			txt_source.setText(nativeAdData.mAdSource);

			FrameLayout.LayoutParams mediasource = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
			mediasource.gravity = Gravity.BOTTOM | Gravity.RIGHT;
			if(style == 15){
				mediasource.bottomMargin = AdLogger.dip2px(mContext,5);
				mediasource.rightMargin = AdLogger.dip2px(mContext,37);
			} else {
				mediasource.rightMargin = AdLogger.dip2px(mContext,35);
			}

			media_layout.addView(txt_source,mediasource);

		}

	}

	@Override
	public void setupViews() {
		WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
		DisplayMetrics dm = new DisplayMetrics();
		wm.getDefaultDisplay().getMetrics(dm);

		style = adParam.getSubStyle();
		// Styles 9/10, 11/12 and 13/14 share a layout; the even member of each pair hides the
		// title bar below.
		switch (style) {
		case 1:
			layout = R.layout.native_plaque_dialog1;
			break;
		case 2:
			layout = R.layout.native_plaque_dialog2;
			break;
		case 3:
			layout = R.layout.native_plaque_dialog3;
			break;
		case 4:
			layout = R.layout.native_plaque_dialog4;
			break;
		case 5:
			layout = R.layout.native_plaque_dialog5;
			break;
		case 6:
			layout = R.layout.native_plaque_dialog6;
			break;
		case 7:
			layout = R.layout.native_plaque_dialog7;
			break;
		case 8:
			layout = R.layout.native_plaque_dialog8;
			break;
		case 9:
		case 10:
			layout = R.layout.native_plaque_dialog910;
			break;
		case 11:
		case 12:
			layout = R.layout.native_plaque_dialog1112;
			break;
		case 13:
		case 14:
			layout = R.layout.native_plaque_dialog1314;
			break;
		case 15:
			layout = R.layout.native_plaque_dialog15;
			break;
		default:
			// The fallback is also written into extraParams under "subStyle", so adParam records
			// the style actually used.
			style = 3;
			adParam.ensureExtraParams();
			adParam.extraParams.put("subStyle", "3");
			layout = R.layout.native_plaque_dialog3;
			break;
		}

		setBackgroundColor(Color.parseColor("#80000000"));

		final MediaContainerView mediaLayout;
		final ArrayList<View> viewsToRegisterArray = new ArrayList<View>();

		// Inflated without a parent; its layout params come from the addView call at the end of
		// this method.
		contentView = LayoutInflater.from(mContext).inflate(layout, null);
		TextView plaque_title = (TextView) contentView.findViewById(R.id.title_text);
		close_view = (ImageView) contentView.findViewById(R.id.close_view);
		mediaLayout = (MediaContainerView) contentView.findViewById(R.id.fl_mediaViewContainer);
		final TextView plaque_content = (TextView) contentView.findViewById(R.id.dialog_text);
		TextView btn_dialog = (TextView) contentView.findViewById(R.id.dialog_btn);
		DynamicButton dyButton = (DynamicButton) contentView.findViewById(R.id.dialog_dy_btn);

		screenWidth = dm.widthPixels;
		screenHeight = dm.heightPixels;
		// Landscape: the media container fills the dialog's height, and its width is corrected
		// later by the pre-draw listener.
		if(screenWidth > screenHeight){
			logDebug("NewNativePlaqueView", "横屏");
			screenOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
			ViewGroup.LayoutParams layoutParams = mediaLayout.getLayoutParams();
			layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
			mediaLayout.setLayoutParams(layoutParams);
		}else{
			logDebug("NewNativePlaqueView", "竖屏");
			screenOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
		}

		mediaLayout.setScreenOrientation(screenOrientation);
		View p_titleview = contentView.findViewById(R.id.p_titleveiw);


		View dialog_layout =  contentView.findViewById(R.id.dialog_layout);
		// The dialog body is always registered as clickable; the title bar only while it is
		// visible.
		viewsToRegisterArray.add(dialog_layout);

		if(p_titleview!=null){
			// The cast requires dialog_layout's parent to be a RelativeLayout in the layouts for
			// styles 10, 12 and 14.
			if(style == 10||style== 12||style== 14){
				p_titleview.setVisibility(View.GONE);
				RelativeLayout.LayoutParams dialogLayoutParams = (RelativeLayout.LayoutParams)dialog_layout.getLayoutParams();
				dialogLayoutParams.topMargin = 0;
				dialog_layout.setLayoutParams(dialogLayoutParams);
			}else{
				viewsToRegisterArray.add(p_titleview);
			}
		}

		// Style 15 loads an icon and colors the dynamic button; every other style instead pulses
		// the static button.
		if(style == 15){
			final String icon_url = nativeAdData.mIconUrl;
			if(!TextUtils.isEmpty(icon_url)){
				ImageView icon = (ImageView) contentView.findViewById(R.id.img_icon);
				icon.setVisibility(View.VISIBLE);
				final ImageView finalIcon = icon;
				loadImage(icon_url, new ImageLoadListener() {
					@Override
					public void onLoadSuccess(String url, Bitmap bitmap) {
						if(finalIcon!=null){
							// Stores the icon on the inherited field as well as showing it.
							iconBitmap = bitmap;
							finalIcon.setImageBitmap(bitmap);
						}
					}
					@Override
					public void onLoadFail(String url, String message) {

					}
				});
			}

			if(dyButton!=null){//动态按钮样式
				dyButton.setButtonColor(Color.parseColor("#0099FF"));
				dyButton.setRipplesColor(Color.parseColor("#800099FF"));
			}
		}else{
			// Pulse: both scales go 1.0, 0.8, 1.0 over 1000 ms and repeat forever. The set's
			// duration applies to both animators.
			AnimatorSet btn_animatorSet = new AnimatorSet();
			ObjectAnimator scaleX = ObjectAnimator.ofFloat(btn_dialog, "scaleX", new float[]{1.0F, 0.8F, 1.0F});
			ObjectAnimator scaleY = ObjectAnimator.ofFloat(btn_dialog, "scaleY", new float[]{1.0F, 0.8F, 1.0F});
			scaleX.setRepeatCount(ValueAnimator.INFINITE);
			scaleY.setRepeatCount(ValueAnimator.INFINITE);
			btn_animatorSet.setDuration(1000L);
			btn_animatorSet.play(scaleX).with(scaleY);
			btn_animatorSet.start();
		}

		View mediaView = nativeAdData.mediaView;
		if (mediaView != null) {
			hasMedia = true;
			// A view can have only one parent, so the provider's media view is detached before it
			// is added here.
			if (mediaView.getParent() != null) {
				ViewGroup p = (ViewGroup) mediaView.getParent();
				p.removeView(mediaView);
			}
			final FrameLayout.LayoutParams mediaLp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
					FrameLayout.LayoutParams.MATCH_PARENT);
			mediaLp.gravity = Gravity.CENTER;
			// May be replaced by 1.25 inside setMediaBackground in portrait for styles below 9.
			mediaLayout.setRatio(1.6F);

			logDebug("NewNativePlaqueView", "createView has mediaView, ratio=1.6");

			// Called before the media view is added so the background stays underneath it.
			setMediaBackground(mediaLayout, nativeAdData.bigBitmap);

			mediaLayout.addView(mediaView, mediaLp);
			setGGLogo(mediaLayout);

			if(style == 15){
				setDialog15TopLayoutParams(mediaLayout);
			}

			viewsToRegisterArray.add(mediaView);
		} else {
			// Without a provider media view, hasMedia stays false until loadMediaImage succeeds,
			// so an earlier showAd call only sets pendingShow.
			String progressUrl = getImageUrl();
			if(nativeAdData.bigBitmap!=null){//mediaView不存在，直接使用bitmap
				loadMediaImage(mediaLayout, nativeAdData.bigBitmap);
			} else if (!TextUtils.isEmpty(progressUrl)) {
				loadImage(progressUrl, new ImageLoadListener() {
					@Override
					public void onLoadSuccess(String url, Bitmap bitmap) {
						logDebug("NewNativePlaqueView", "load img Success url:"+url);
						nativeAdData.bigBitmap = bitmap;
						loadMediaImage(mediaLayout, bitmap);
					}

					@Override
					public void onLoadFail(String url, String message) {
						logDebug("NewNativePlaqueView", "load img failed: " + message);
						hasMedia = false;
						adParam.onLoadFailed("-13", message, "", "");
					}
				});

			} else {
				hasMedia = false;
				adParam.onLoadFailed("-12", "image url is null", "", "");
			}
		}

		String text = "";
		if (!TextUtils.isEmpty(nativeAdData.mDesc))
			text = nativeAdData.mDesc;

		// The title and button text fall back to fixed defaults, so title is never empty below.
		String title = "猜你喜欢";
		if (!TextUtils.isEmpty(nativeAdData.mTitle)) {
			title = nativeAdData.mTitle;
		}

		String button_text = "点击查看";
		if (!TextUtils.isEmpty(nativeAdData.mButtonText)) {
			button_text = nativeAdData.mButtonText;
		}
		if (plaque_title != null) {
			if (!TextUtils.isEmpty(title)) {
				plaque_title.setText(title);
			}
		}

		// Because title is never empty, this block always runs. Example with title "A" and
		// description "B": styles 3 and 6 show "A  B", other styles show "B", and with no
		// description they show "A".
		if(!TextUtils.isEmpty(text)||!TextUtils.isEmpty(title)){
			if(style== 3||style== 6){
				text = title+"  "+text;
			}else if(TextUtils.isEmpty(text)){
				text = title;
			}

			plaque_content.setVisibility(View.VISIBLE);
			plaque_content.setText(text);
		}


		// The static button is preferred; the dynamic one is used only when the layout has no
		// static button.
		if (btn_dialog != null) {//静态按钮
			viewsToRegisterArray.add(btn_dialog);
			btn_dialog.setText(button_text);
		} else if (dyButton != null) {//动态按钮

			viewsToRegisterArray.add(dyButton);
			dyButton.setText(button_text);
		}

		BlankClickListener blankClickListener = new BlankClickListener();
		// Makes the full-screen backdrop clickable so taps outside the dialog are consumed here
		// and do nothing.
		setOnClickListener(blankClickListener);



		// Revealed by showAd after the xdelay interval.
		close_view.setVisibility(View.INVISIBLE);
		close_view.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				closeAd();
			}
		});


		final TextView finalBtn_dialog = btn_dialog;
		final DynamicButton finalDyButton = dyButton;
		// Keeps the button label in step with download progress. Finished, failed and installed
		// change the label only when the ad supplied its own button text, and failure restores
		// that text; progress always shows the percentage.
		nativeAdData.mDownloadListener =new DownloadListener2() {

			@Override
			public void onDownloadFinished() {
				if (!TextUtils.isEmpty(nativeAdData.mButtonText)) {
					if (finalBtn_dialog != null) {
						finalBtn_dialog.setText("点击安装");
					}else if(finalDyButton!=null){
						finalDyButton.setText("点击安装");
					}
				}
			}

			@Override
			public void onDownloadFailed(int errorCode, String errorMsg) {
				if (!TextUtils.isEmpty(nativeAdData.mButtonText)) {
					if (finalBtn_dialog != null) {
						finalBtn_dialog.setText(nativeAdData.mButtonText);
					}else if(finalDyButton!=null){
						finalDyButton.setText(nativeAdData.mButtonText);
					}
				}

			}

			@Override
			public void onProgress(int percent) {
				if (finalBtn_dialog != null) {
					finalBtn_dialog.setText("下载"+percent+"%");
				}else if(finalDyButton!=null){
					finalDyButton.setText("下载"+percent+"%");
				}

			}

			@Override
			public void onInstalled() {
				if (!TextUtils.isEmpty(nativeAdData.mButtonText)) {
					if (finalBtn_dialog != null) {
						finalBtn_dialog.setText("点击打开");
					}else if(finalDyButton!=null){
						finalDyButton.setText("点击打开");
					}
				}
			}
		};

		final int finalStyle = style;
		// Full-screen params for the content; in landscape the width wraps the dialog instead.
		FrameLayout.LayoutParams flp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
		if(screenOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE){
			flp.width = FrameLayout.LayoutParams.WRAP_CONTENT;
			logDebug("NewNativePlaqueView", "mediaLayout.getViewTreeObserver");
			preDrawCount = 0;
			// Styles 2 and 5 also have an inner container whose width must wrap for the landscape
			// sizing to work.
			if(style ==2||style == 5){
				View dialog_layout_2 = contentView.findViewById(R.id.dialog_layout_2);
				if(dialog_layout_2!=null){
					ViewGroup.LayoutParams layoutParams = dialog_layout_2.getLayoutParams();
					layoutParams.width = FrameLayout.LayoutParams.WRAP_CONTENT;
					dialog_layout_2.setLayoutParams(layoutParams);
				}
			}

			// 根据媒体区域的实际尺寸调整弹框宽度，前两次绘制后移除监听
			mediaLayout.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
				@Override
				public boolean onPreDraw() {
					// Removal happens during the third pass, and that pass still runs the sizing
					// below.
					if (preDrawCount > 1)
						mediaLayout.getViewTreeObserver().removeOnPreDrawListener(this);
					ViewGroup.LayoutParams dialog_layoutParams = dialog_layout.getLayoutParams();

					if(dialog_layoutParams != null) {
						int w=0;
						int paddingLeft = dialog_layout.getPaddingLeft();
						int paddingRight = dialog_layout.getPaddingRight();
						// Styles 9 and above add 2 x 10 dp on top of the dialog's horizontal
						// padding.
						if (style < 9) {
							w = paddingLeft + paddingRight + mediaLayout.getWidth();
						} else {
							w = paddingLeft + paddingRight + AdLogger.dip2px(mContext, 10) * 2 + mediaLayout.getWidth();
						}

						float ratio;
						// Minimum dialog width is 90% of the content height. Example: height 1000
						// px gives 900; with 20 px padding on each side and a 600 px wide media
						// area, w = 640 < 900, so for a style below 9 the media width becomes 860,
						// the ratio becomes 860 / media height, and the dialog becomes 900 wide.
						int layoutMinWidth = contentView.getHeight() * 9/10;
						ViewGroup.LayoutParams dialog_mediaLayoutparams = mediaLayout.getLayoutParams();
						logDebug("NewNativePlaqueView", "mediaLayout.getWidth="+w+" -- getHeight="+mediaLayout.getHeight()+" -- ratio="+mediaLayout.getRatio());
						logDebug("NewNativePlaqueView", "w="+w+" -- layoutMinWidth="+layoutMinWidth);
						if(w < layoutMinWidth){//宽度必须充满

							if(finalStyle < 9) {
								dialog_mediaLayoutparams.width = layoutMinWidth - paddingLeft - paddingRight;
							}else {
								dialog_mediaLayoutparams.width = layoutMinWidth - paddingLeft - paddingRight - AdLogger.dip2px(mContext,10) * 2;
							}

							logDebug("NewNativePlaqueView", "mediaLayout.width="+ dialog_mediaLayoutparams.width);
							//宽度=比例*高度
							ratio =  dialog_mediaLayoutparams.width /(float)mediaLayout.getHeight();
							mediaLayout.setRatio(ratio);
							mediaLayout.setLayoutParams(dialog_mediaLayoutparams);
							w = layoutMinWidth;
						}else {
							//mediaLayout.getWidth()/mediaLayout.getHeight() 原始宽高比
							ratio = (float)mediaLayout.getWidth()/mediaLayout.getHeight();

							if(mediaLayout.getRatio()!=0){
								if(ratio >(mediaLayout.getRatio()+1) || ratio < (mediaLayout.getRatio()-1)){ //宽高比偏差较大
									float h = mediaLayout.getHeight();
									float tran_w = h * mediaLayout.getRatio();
									dialog_mediaLayoutparams.width = (int) tran_w;
									mediaLayout.setRatio(0f);//不进行比例调整
									mediaLayout.setLayoutParams(dialog_mediaLayoutparams);
									if(finalStyle < 9) {
										w = paddingLeft + paddingRight + dialog_mediaLayoutparams.width;
									}else {
										w = paddingLeft + paddingRight + AdLogger.dip2px(mContext,10) * 2 + dialog_mediaLayoutparams.width;
									}
								}
							}
						}

						dialog_layoutParams.width = w;
						dialog_layout.setLayoutParams(dialog_layoutParams);
					}

					preDrawCount++;
					// Returning false cancels this frame, so the next pass draws with the new
					// layout params.
					return false;
				}
			});
		}
		// Style 15 sits below the status bar, whose height is looked up by name among the system
		// dimensions (0 if missing); other styles are centered.
		if(style == 15){
			Context c = mContext;
		    Resources resources = c.getResources();
		    int resourceId = resources.getIdentifier("status_bar_height","dimen", "android");
			flp.topMargin = (resourceId > 0) ? c.getResources().getDimensionPixelSize(resourceId) : 0;
		}else {
			flp.gravity = Gravity.CENTER;
		}

		addView(contentView, flp);
		// After addView, contentView's layout params are flp, and these are handed to nativeAdData
		// with the clickable views.
		nativeAdData.registerView((ViewGroup) contentView, viewsToRegisterArray, (FrameLayout.LayoutParams) contentView.getLayoutParams());
	}
	/**
	 * For style 15, moves the media area down by 44 dp, lets the top section wrap its content and
	 * makes the bottom section fill the rest. The casts require those parents to be RelativeLayout
	 * and LinearLayout in that layout.
	 */
	private void setDialog15TopLayoutParams(MediaContainerView mediaLayout) {
		RelativeLayout.LayoutParams mediaLayoutparams = (RelativeLayout.LayoutParams)mediaLayout.getLayoutParams();
		mediaLayoutparams.topMargin += AdLogger.dip2px(mContext,44);
		mediaLayout.setLayoutParams(mediaLayoutparams);

		RelativeLayout top_layout = (RelativeLayout) contentView.findViewById(R.id.top_layout);
		LinearLayout.LayoutParams top_layoutLayoutParams = (LinearLayout.LayoutParams)top_layout.getLayoutParams();
		top_layoutLayoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
		top_layoutLayoutParams.weight = 0;
		top_layout.setLayoutParams(top_layoutLayoutParams);

		RelativeLayout bottom_layout = (RelativeLayout) contentView.findViewById(R.id.bottom_layout);
		LinearLayout.LayoutParams bottom_layoutLayoutParams = (LinearLayout.LayoutParams)bottom_layout.getLayoutParams();
		bottom_layoutLayoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
		bottom_layout.setLayoutParams(bottom_layoutLayoutParams);
	}

	/**
	 * Becomes true once a media view or image is attached; showAd does nothing until then.
	 */
	private boolean hasMedia = false;
	/**
	 * Set by showAd so that a later successful loadMediaImage shows the ad.
	 */
	private boolean pendingShow = false;
	/**
	 * Vertical offset from the "y" parameter; it keeps its last value across showAd calls.
	 */
	private int topOffset;

	/**
	 * Shows the downloaded or cached image, adds the background and logo, marks media as ready and
	 * completes any pending show.
	 */
	private void loadMediaImage(final MediaContainerView mediaLayout,
			Bitmap bitmap) {

		if(bitmap == null) {
			logDebug("NewNativePlaqueView", "load img failed: bitmap is null");
			hasMedia = false;
			// Failure is reported only if the ad has not already failed or been closed.
			if(!adParam.hasFailed && !adParam.hasClosed){
				adParam.onLoadFailed("", "", "-13", "");
			}
			return;
		}

		ImageView mediaImageView = new ImageView(mContext);
		mediaImageView.setImageBitmap(bitmap);

		mediaImageView.setId(R.id.img_big);
		int w = bitmap.getWidth();
		int h = bitmap.getHeight();
		FrameLayout.LayoutParams iconLp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
				FrameLayout.LayoutParams.MATCH_PARENT);
		iconLp.gravity = Gravity.CENTER;
		// Square images under 150 px are shown at their own pixel size instead of stretched; for
		// example, 100x100 stays 100x100, centered.
		if(w==h && (w < 150 || h < 150)){
			iconLp.width = w;
			iconLp.height = h;
		}

		if(style < 9) {
			// Example: 1280x720 gives 1.78; a 600x600 image gives 1.0, which setMediaBackground
			// then raises to 1.25 in portrait.
			mediaLayout.setRatio(w / ((float)h));
		}else if(style == 15){//霸屏样式，mediaview 长宽固定
			int paddTB = AdLogger.dip2px(mContext,4);
			int paddLR = AdLogger.dip2px(mContext,2);
			mediaImageView.setPadding(paddLR,paddTB,paddLR,paddTB);
			mediaImageView.setBackgroundResource(R.drawable.plaque_media_bg15);
		}
		logDebug("NewNativePlaqueView", "substyle="+style+" -- Ratio="+mediaLayout.getRatio());

		if(style!=15){//霸屏样式，不需要背景
			// The mutable RGB_565 copy uses half the memory of ARGB_8888 and drops alpha. It
			// replaces the cached bigBitmap and serves as the background.
			Bitmap newbitmap = bitmap.copy(Bitmap.Config.RGB_565, true);//转换bitmap格式
			nativeAdData.bigBitmap = newbitmap;
			setMediaBackground(mediaLayout,newbitmap);
		}
		// Added after the background so it draws on top, with the logo added last.
		mediaLayout.addView(mediaImageView,iconLp);
		setGGLogo(mediaLayout);

		hasMedia = true;
		if (pendingShow) {
			showAd(adParam, adViewManager);
		}
	}


	public NativePlaqueView(Context context, NativeAdData nativeAdData) {
		super(context, nativeAdData);
	}

	private int getXDelay(AdParam adParam) {
		// A negative value becomes 1000 ms; 0 makes the close button appear at once.
		int xdp = adParam.getIntValue("xdelay");
		if (xdp < 0) {
			xdp = 1000;
		}
		return xdp;
	}

	@Override
	public void closeAd() {
		if(adParam!=null){
			// Notifies the parameters before the base class handles the close.
			adParam.onAdClosed();
		}
		super.closeAd();
	}


	@Override
	public void showAd(final AdParam adParam, AdContainer2 adViewManager) {
		this.adViewManager = adViewManager;
		pendingShow = true;
		this.adParam = adParam;
		if (hasMedia) {

			// A view that already has a parent cannot be added again, so it logs and returns.
			if (this.getParent() != null) {
				logError("NewNativePlaqueView", "不知道从哪里来的parent："+this);
				return;
			}
			String yy = adParam.getValue("y");
			if (!TextUtils.isEmpty(yy)) {
				topOffset = Integer.parseInt(yy);
			}
			FrameLayout.LayoutParams flp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
			flp.gravity = Gravity.CENTER;
			// With only the content child present, a positive offset keeps it centered
			// horizontally but places it topOffset pixels from the top.
			if (getChildCount() == 1 && topOffset > 0) {
				FrameLayout.LayoutParams currentFlp = (FrameLayout.LayoutParams) getChildAt(0).getLayoutParams();
				//只在横向中间，纵向有偏移
				currentFlp.gravity = Gravity.CENTER_HORIZONTAL;
				currentFlp.topMargin = topOffset;
			}

			setLayoutParams(flp);
			// The close timer, shown callback, attachment and slide-in run only when a container
			// was supplied.
			if (adViewManager != null) {
				int xdelay = getXDelay(adParam);
				if (xdelay > 0) {
					// new Handler() binds to the calling thread's Looper, so showAd must run on a
					// thread that has one, such as the main thread.
					Handler handler = new Handler();
					handler.postDelayed(new Runnable() {
						@Override
						public void run() {
							close_view.setVisibility(View.VISIBLE);
						}
					}, xdelay);
				} else {
					close_view.setVisibility(View.VISIBLE);
				}
				adParam.onAdShown();
				adViewManager.addADView(this, "plaque");

				// Style 15 slides the dialog up from screenHeight to its place over 500 ms.
				if(style == 15){
					View dialog_layout =  contentView.findViewById(R.id.dialog_layout);
					ObjectAnimator animator = ObjectAnimator.ofFloat(dialog_layout, "translationY", new float[] { screenHeight,0 });
					animator.setDuration(500);
					animator.start();
				}
			}
		}

	}


}
