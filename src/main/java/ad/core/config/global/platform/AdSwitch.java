package ad.core.config.global.platform;

/**
 * The platform switches of the ad config.
 */
public class AdSwitch {

    private static final AdSwitch instance = new AdSwitch();

    /**
     * Whether a popup interstitial may be closed by the app.
     */
    public boolean closeEnabled = true;

    public static AdSwitch getInstance() {
        return instance;
    }
}
