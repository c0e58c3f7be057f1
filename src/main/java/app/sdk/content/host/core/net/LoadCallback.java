package app.sdk.content.host.core.net;

/** Hears how a content request ended: its result, or an error code, message and whatever result came with it. */
public interface LoadCallback {
    void onSuccess(Object result);

    void onError(int code, String message, Object result);
}
