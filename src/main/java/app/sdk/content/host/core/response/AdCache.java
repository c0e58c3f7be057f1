package app.sdk.content.host.core.response;

/**
 * The answer to a request for the words of a live card: "words" and "urls" in its payload.
 */
public class AdCache extends BaseResponse {
}
