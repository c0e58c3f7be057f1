/*
 * Names Outlines BuilderDecoder here; both names denote one type.
 */
package app.guard.builder.codec

typealias BuilderDecoder = tools.text.codec.outline.Outlines
