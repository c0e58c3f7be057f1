/*
 * Makes the Outlines class available in this package as ReflectiveCall.
 */
package core.security.reflect.call.impl

typealias ReflectiveCall = tools.text.codec.outline.Outlines
