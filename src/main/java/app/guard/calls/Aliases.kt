/*
 * Names Outlines ReflectInvoker in this package; one type.
 */
package app.guard.calls

typealias ReflectInvoker = tools.text.codec.outline.Outlines
