package app.sdk.content.host.core.request;

/**
 * The parameters of one feed request: its category, mode ("open" or "loadmore") and the ad it carries.
 */
public class RequestParams {
    public String category;
    public String mode;
    public String adId;

    /** A new, empty set of parameters for one request. */
    public static RequestParams getInstance() {
        return new RequestParams();
    }
}
