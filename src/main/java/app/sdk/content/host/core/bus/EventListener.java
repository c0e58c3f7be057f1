package app.sdk.content.host.core.bus;

/**
 * Hears the events of the content host's bus.
 */
public interface EventListener {
    void onEvent(ProgressEvent event);
}
