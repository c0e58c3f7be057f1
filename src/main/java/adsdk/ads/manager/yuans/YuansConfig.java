/*
 * Keeps the width used by yuans ads, 320 by default, and prefers a value saved in preferences.
 */
package adsdk.ads.manager.yuans;

import ad.common.util.log.base.ArrayHelpers.AdLogger;

public class YuansConfig {
    /**
     * The width.
     */
    public static int width = 320;

    /**
     * Gets width.
     *
     * @return the width
     */
    public static int getWidth() {
        // A stored 0 means nothing was saved, so the current in-memory width is kept.
        int w = AdLogger.getIntPref("yuans", "yuansWidth", 0);
        if (w != 0) {
            width = w;
        }
        return width;
    }

}
