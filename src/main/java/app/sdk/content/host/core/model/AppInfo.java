package app.sdk.content.host.core.model;

/**
 * One item of a content feed answer, handed on to the view as it is.
 */
public class AppInfo {
}
