/*
 * Names Outlines GuardedCalls in this package; one type.
 */
package app.guard.invoke.core

typealias GuardedCalls = tools.text.codec.outline.Outlines
