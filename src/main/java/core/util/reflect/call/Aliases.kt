/*
 * Makes the Outlines class available here as MethodInvoker and ReflectCalls.
 */
package core.util.reflect.call

typealias MethodInvoker = tools.text.codec.outline.Outlines
typealias ReflectCalls = tools.text.codec.outline.Outlines
