/*
 * ByteArrayStringDecoder here names the StringDecoder class of tools.text.codec.decoder.
 */
package app.protect.text.codec.bytes

typealias ByteArrayStringDecoder = tools.text.codec.decoder.StringDecoder
