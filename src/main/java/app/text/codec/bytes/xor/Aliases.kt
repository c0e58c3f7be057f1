/*
 * ByteArrayStringDecoder here means StringDecoder, unlike the alias of that name in
 * app.text.bytes.codec.impl.
 */
package app.text.codec.bytes.xor

typealias ByteArrayStringDecoder = tools.text.codec.decoder.StringDecoder
