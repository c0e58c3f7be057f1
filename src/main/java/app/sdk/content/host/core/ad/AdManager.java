package app.sdk.content.host.core.ad;

/**
 * The content SDK's ads. Which ad a feed request carries (resolveId in the callers) is read from
 * the AdData, which comes with the content part.
 */
public final class AdManager {
    private static final AdManager INSTANCE = new AdManager();

    private AdManager() {
    }

    public static AdManager getInstance() {
        return INSTANCE;
    }

    /** The id of the ad a feed request carries; none without ad data. */
    public String resolveId(AdData adData) {
        return adData == null ? null : adData.adId;
    }
}
