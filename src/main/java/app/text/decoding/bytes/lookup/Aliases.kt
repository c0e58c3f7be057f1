/*
 * ByteStringDecoder is StringDecoder under another name.
 */
package app.text.decoding.bytes.lookup

typealias ByteStringDecoder = tools.text.codec.decoder.StringDecoder
