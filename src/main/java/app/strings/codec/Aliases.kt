/*
 * Three names in app.strings.codec, all standing for the same StringDecoder type.
 */
package app.strings.codec

typealias ByteStringDecoder = tools.text.codec.decoder.StringDecoder
typealias StringCodec = tools.text.codec.decoder.StringDecoder
typealias StringDecoder = tools.text.codec.decoder.StringDecoder
