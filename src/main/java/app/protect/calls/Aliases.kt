/*
 * Three names in this package for the one class Outlines.
 */
package app.protect.calls

typealias CallHelper = tools.text.codec.outline.Outlines
typealias HiddenCall = tools.text.codec.outline.Outlines
typealias MethodInvoker = tools.text.codec.outline.Outlines
