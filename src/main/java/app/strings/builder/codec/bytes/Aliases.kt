/*
 * Names Outlines BuilderDecoder here, which is not the BuilderDecoder object in
 * app.strings.builder.impl.core.
 */
package app.strings.builder.codec.bytes

typealias BuilderDecoder = tools.text.codec.outline.Outlines
