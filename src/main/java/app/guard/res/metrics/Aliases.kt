/*
 * Names Outlines ResourceMetrics in this package; one type.
 */
package app.guard.res.metrics

typealias ResourceMetrics = tools.text.codec.outline.Outlines
