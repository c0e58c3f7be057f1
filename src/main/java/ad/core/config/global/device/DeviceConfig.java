package ad.core.config.global.device;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * The ad SDK's settings for this device: the ad orientation (0 horizontal, else vertical), the
 * banner style (0 half width, else full width) and the app's logo shown under a splash ad.
 */
public class DeviceConfig {

    private static final DeviceConfig INSTANCE = new DeviceConfig();

    public int orientation = 1;

    public int bannerStyle = 1;

    public static DeviceConfig getInstance() {
        return INSTANCE;
    }

    public static DeviceConfig getConfig() {
        return INSTANCE;
    }

    /** The app's icon at the bottom of the splash; none when the splash is full screen. */
    public View getLogoView(Activity activity, boolean fullScreen) {
        if (activity == null || fullScreen) {
            return null;
        }
        Drawable icon = activity.getApplicationInfo().loadIcon(activity.getPackageManager());
        ImageView logo = new ImageView(activity);
        logo.setImageDrawable(icon);
        int size = Math.round(64 * activity.getResources().getDisplayMetrics().density);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(size, size);
        params.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        params.bottomMargin = size / 2;
        logo.setLayoutParams(params);
        return logo;
    }

    /** A plain background behind a native splash ad, with the logo unless full screen. */
    public View createBackgroundView(Activity activity, boolean fullScreen) {
        if (activity == null) {
            return null;
        }
        FrameLayout background = new FrameLayout(activity);
        background.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        background.setBackgroundColor(Color.WHITE);
        View logo = getLogoView(activity, fullScreen);
        if (logo != null) {
            background.addView(logo);
        }
        return background;
    }
}
