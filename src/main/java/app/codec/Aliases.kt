/*
 * Gives three codec types six local names here. Any two names for the same type are
 * interchangeable.
 */
package app.codec

typealias Checked = tools.text.codec.outline.Outlines
typealias DecodeHelper = tools.text.codec.outline.Outlines
typealias StringCodec = tools.text.codec.decoder.StringDecoder
typealias TextCipher = tools.text.codec.decoder.StringCipher
typealias TextCodec = tools.text.codec.decoder.StringDecoder
typealias TextDecoder = tools.text.codec.decoder.StringDecoder
