// Stand-in for AndroidAutoSize's ScreenUtils (me.jessyan:autosize, published on JitPack only, not on
// Maven Central): the real screen size in pixels.
package me.jessyan.autosize.utils;

import android.content.Context;
import android.graphics.Point;
import android.view.WindowManager;

public final class ScreenUtils {

    private ScreenUtils() {
    }

    public static int[] getScreenSize(Context context) {
        int[] size = new int[2];
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Point point = new Point();
        windowManager.getDefaultDisplay().getRealSize(point);
        size[0] = point.x;
        size[1] = point.y;
        return size;
    }
}
