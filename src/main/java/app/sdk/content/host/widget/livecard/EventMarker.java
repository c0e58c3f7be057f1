/*
 * Declares no members, so it can only be used as a marker type.
 */
package app.sdk.content.host.widget.livecard;

public interface EventMarker {
}
