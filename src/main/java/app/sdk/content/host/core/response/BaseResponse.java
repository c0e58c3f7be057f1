package app.sdk.content.host.core.response;

/**
 * An answer of the content server: its data part, a JSON object.
 */
public class BaseResponse {
    public Object payload;
}
