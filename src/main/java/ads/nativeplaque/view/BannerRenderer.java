/*
 * Builds a white horizontal banner in code: the icon, a column of title and description, an action
 * button, the platform logo and a close mark. renderView fills these views from a NativeAdData;
 * the icon arrives later through ImageLoader. A tap on the close mark goes to the callback set by
 * setClickCloseListener; taps before a callback is set do nothing.
 */
package ads.nativeplaque.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import ad.core.media.image.loader.ImageLoader;

/**
 * A self-rendered native banner: icon, title and description, the action button, the platform's
 * logo and a close button.
 */
public class BannerRenderer extends LinearLayout {

    public interface BannerCloseCallback {
        void closeClicked();
    }

    public final ImageView iconView;
    public final TextView titleView;
    public final TextView descView;
    public final TextView buttonView;
    public final ImageView logoView;
    public final TextView closeView;
    private BannerCloseCallback closeCallback;

    public BannerRenderer(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setBackgroundColor(Color.WHITE);
        // The icon's side is 40 dp in pixels, truncated: at density 2.75 it is 110.
        int size = (int) (40 * context.getResources().getDisplayMetrics().density);
        iconView = new ImageView(context);
        addView(iconView, new LayoutParams(size, size));
        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(VERTICAL);
        titleView = new TextView(context);
        titleView.setTextColor(Color.BLACK);
        descView = new TextView(context);
        descView.setTextColor(Color.DKGRAY);
        texts.addView(titleView);
        texts.addView(descView);
        // Zero width with weight 1 gives the text column all the room left by the icon, button,
        // logo and close mark.
        addView(texts, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        buttonView = new TextView(context);
        buttonView.setTextColor(Color.WHITE);
        buttonView.setBackgroundColor(Color.rgb(0x19, 0x76, 0xD2));
        addView(buttonView);
        logoView = new ImageView(context);
        addView(logoView);
        closeView = new TextView(context);
        closeView.setText("×");
        closeView.setTextColor(Color.GRAY);
        closeView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // The callback is read at tap time, so one set after construction still works.
                if (closeCallback != null) {
                    closeCallback.closeClicked();
                }
            }
        });
        addView(closeView);
    }

    /**
     * Shows the ad's texts, logo and icon. Both callers pass false for the two flags, which this
     * banner does not use.
     */
    public void renderView(NativeAdData data, boolean showImage, boolean showVideo) {
        titleView.setText(data.mTitle);
        descView.setText(data.mDesc);
        buttonView.setText(data.mButtonText);
        // Only a null text hides the button and frees its space; an empty string still shows it.
        buttonView.setVisibility(data.mButtonText == null ? GONE : VISIBLE);
        // A null bitmap clears the logo.
        logoView.setImageBitmap(data.mLogoBitmap);
        // An empty or null icon url fails at once, and the icon keeps whatever it showed before.
        ImageLoader.getInstance().load(getContext(), data.mIconUrl, new ImageLoader.ImageLoadCallback() {
            @Override
            public void onLoadSuccess(String url, Bitmap bitmap) {
                iconView.setImageBitmap(bitmap);
            }

            @Override
            public void onLoadFail(String url, String msg) {
            }
        });
    }

    public void setClickCloseListener(BannerCloseCallback callback) {
        // Replaces any earlier callback; passing null makes the close mark do nothing.
        this.closeCallback = callback;
    }
}
