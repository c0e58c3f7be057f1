/*
 * Names Outlines CallBridge in this package; one type.
 */
package app.guard.call.bridge

typealias CallBridge = tools.text.codec.outline.Outlines
