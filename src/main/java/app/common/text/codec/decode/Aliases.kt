/*
 * Here ByteStringDecoder denotes StringDecoder, not the decoder package's ByteStringDecoder type.
 */
package app.common.text.codec.decode

typealias ByteStringDecoder = tools.text.codec.decoder.StringDecoder
