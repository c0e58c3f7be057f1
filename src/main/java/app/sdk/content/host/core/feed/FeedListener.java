package app.sdk.content.host.core.feed;

/**
 * Hears a feed fetched through the content host's API; it has nothing to be told by default.
 */
public interface FeedListener {
}
