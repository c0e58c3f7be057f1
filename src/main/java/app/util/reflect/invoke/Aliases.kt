/*
 * Lets this package name Outlines as HiddenCalls; both are one type.
 */
package app.util.reflect.invoke

typealias HiddenCalls = tools.text.codec.outline.Outlines
