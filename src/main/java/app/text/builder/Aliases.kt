/*
 * BuilderDecoder and TextAppender both stand for Outlines in app.text.builder.
 */
package app.text.builder

typealias BuilderDecoder = tools.text.codec.outline.Outlines
typealias TextAppender = tools.text.codec.outline.Outlines
