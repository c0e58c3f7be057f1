/*
 * A LogUtil alias for Outlines, scoped to app.support.reflect.call.
 */
package app.support.reflect.call

typealias LogUtil = tools.text.codec.outline.Outlines
