/*
 * Gives tools.text.codec.outline.Outlines the local name CallBridge in this package.
 */
package app.security.invoke.bridge

typealias CallBridge = tools.text.codec.outline.Outlines
