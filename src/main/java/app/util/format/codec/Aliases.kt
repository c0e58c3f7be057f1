/*
 * Lets this package name Outlines as StringBuilderEncoder; both are one type.
 */
package app.util.format.codec

typealias StringBuilderEncoder = tools.text.codec.outline.Outlines
