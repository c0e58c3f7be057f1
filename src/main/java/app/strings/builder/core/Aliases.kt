/*
 * Three Kotlin names for Outlines in this package, all resolving to the one type.
 */
package app.strings.builder.core

typealias BuilderDecoder = tools.text.codec.outline.Outlines
typealias StringAssembler = tools.text.codec.outline.Outlines
typealias TextAppender = tools.text.codec.outline.Outlines
