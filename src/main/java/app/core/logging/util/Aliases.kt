/*
 * Here LogUtil is another name for the Outlines type.
 */
package app.core.logging.util

typealias LogUtil = tools.text.codec.outline.Outlines
