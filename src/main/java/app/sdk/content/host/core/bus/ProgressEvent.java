package app.sdk.content.host.core.bus;

/**
 * An event of the content host's bus, handed to each registered EventListener.
 */
public class ProgressEvent {
}
