/*
 * Names Outlines CallBridge in this package; one type.
 */
package app.guard.calls.bridge

typealias CallBridge = tools.text.codec.outline.Outlines
