/*
 * Gives the Outlines type the local name DisplayUtils; it is the same type.
 */
package app.common.ui.display

typealias DisplayUtils = tools.text.codec.outline.Outlines
