/*
 * Makes the text codec's Outlines type usable here as LogUtil.
 */
package app.internal.calls.bridge.impl

typealias LogUtil = tools.text.codec.outline.Outlines
