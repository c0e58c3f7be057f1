/*
 * StringBuilderDecoder resolves to Outlines, the same type as every other Outlines alias.
 */
package app.text.builder.codec

typealias StringBuilderDecoder = tools.text.codec.outline.Outlines
