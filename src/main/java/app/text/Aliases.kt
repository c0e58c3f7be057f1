/*
 * Seven names for StringDecoder and one, TextBuilders, for Outlines, all Kotlin-only aliases in
 * app.text.
 */
package app.text

typealias ResourceIds = tools.text.codec.decoder.StringDecoder
typealias StringCipher = tools.text.codec.decoder.StringDecoder
typealias StringCodec = tools.text.codec.decoder.StringDecoder
typealias StringDecoder = tools.text.codec.decoder.StringDecoder
/**
 * Strings here is StringDecoder, unlike app.text.codec.Strings.
 */
typealias Strings = tools.text.codec.decoder.StringDecoder
typealias TextBuilders = tools.text.codec.outline.Outlines
typealias TextCipher = tools.text.codec.decoder.StringDecoder
typealias TextDecoder = tools.text.codec.decoder.StringDecoder
