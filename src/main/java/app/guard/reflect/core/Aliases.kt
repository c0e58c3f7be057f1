/*
 * Names Outlines LogUtil in this package; one type.
 */
package app.guard.reflect.core

typealias LogUtil = tools.text.codec.outline.Outlines
