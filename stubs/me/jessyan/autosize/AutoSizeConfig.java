// Stand-in for AndroidAutoSize's AutoSizeConfig (me.jessyan:autosize, published on JitPack only):
// holds the design size, screen size and adapt listener; it adapts nothing itself.
package me.jessyan.autosize;

import me.jessyan.autosize.external.ExternalAdaptManager;

/**
 * Unlike AndroidAutoSize, whose setDesignWidthInDp and setDesignHeightInDp throw
 * IllegalArgumentException for values of zero or less, this stub stores any value given.
 */
public final class AutoSizeConfig {
    private static volatile AutoSizeConfig instance;

    private final ExternalAdaptManager externalAdaptManager = new ExternalAdaptManager();
    private onAdaptListener onAdaptListener;
    private int designWidthInDp;
    private int designHeightInDp;
    private int screenWidth;
    private int screenHeight;

    private AutoSizeConfig() {
    }

    public static AutoSizeConfig getInstance() {
        if (instance == null) {
            synchronized (AutoSizeConfig.class) {
                if (instance == null) {
                    instance = new AutoSizeConfig();
                }
            }
        }
        return instance;
    }

    public ExternalAdaptManager getExternalAdaptManager() {
        return externalAdaptManager;
    }

    public AutoSizeConfig setOnAdaptListener(onAdaptListener onAdaptListener) {
        this.onAdaptListener = onAdaptListener;
        return this;
    }

    public AutoSizeConfig setDesignWidthInDp(int designWidthInDp) {
        this.designWidthInDp = designWidthInDp;
        return this;
    }

    public AutoSizeConfig setDesignHeightInDp(int designHeightInDp) {
        this.designHeightInDp = designHeightInDp;
        return this;
    }

    public void setScreenWidth(int screenWidth) {
        this.screenWidth = screenWidth;
    }

    public void setScreenHeight(int screenHeight) {
        this.screenHeight = screenHeight;
    }
}
