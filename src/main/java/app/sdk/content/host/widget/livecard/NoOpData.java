/*
 * Declares no fields or methods, so instances carry no data.
 */
package app.sdk.content.host.widget.livecard;

public class NoOpData {
}
