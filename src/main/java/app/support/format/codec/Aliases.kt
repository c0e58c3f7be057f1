/*
 * Another LogUtil alias that resolves to Outlines, for app.support.format.codec.
 */
package app.support.format.codec

typealias LogUtil = tools.text.codec.outline.Outlines
