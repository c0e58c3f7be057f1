package app.sdk.content.host.core.mvp;

/**
 * The view side of a presenter: what its results are delivered to.
 */
public interface DataSource {
}
