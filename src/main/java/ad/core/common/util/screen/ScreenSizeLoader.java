/*
 * Reads the display size in pixels from the context's resources each time it is called and returns
 * it as a ScreenSize.
 */
package ad.core.common.util.screen;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * Reads the size of the device's screen.
 */
public final class ScreenSizeLoader {

    private ScreenSizeLoader() {
    }

    public static ScreenSize load(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // The values follow the current orientation, so width and height swap when the device
        // rotates.
        return new ScreenSize(metrics.widthPixels, metrics.heightPixels);
    }
}
