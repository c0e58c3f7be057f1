/*
 * Names Outlines HiddenCalls in this package; one type.
 */
package app.guard.calls.internal.impl

typealias HiddenCalls = tools.text.codec.outline.Outlines
