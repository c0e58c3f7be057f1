/*
 * DisplayMetricsHelper is another name for the Outlines type in tools.text.codec.outline.
 */
package app.utils.ui.display

typealias DisplayMetricsHelper = tools.text.codec.outline.Outlines
