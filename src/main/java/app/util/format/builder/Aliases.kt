/*
 * Lets this package name Outlines as DecodedBuilder; both are one type.
 */
package app.util.format.builder

typealias DecodedBuilder = tools.text.codec.outline.Outlines
