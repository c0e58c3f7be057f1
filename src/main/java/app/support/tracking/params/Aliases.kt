/*
 * TrackingHelper is Outlines under another name; the alias adds no members.
 */
package app.support.tracking.params

typealias TrackingHelper = tools.text.codec.outline.Outlines
