package app.sdk.content.host.core.ad;

/**
 * The ad part that comes with a content widget: the id of the ad its feed requests carry.
 */
public class AdData {
    public String adId;
}
