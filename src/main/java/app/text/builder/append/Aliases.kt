/*
 * DecodedAppender names Outlines for Kotlin code in this package.
 */
package app.text.builder.append

typealias DecodedAppender = tools.text.codec.outline.Outlines
