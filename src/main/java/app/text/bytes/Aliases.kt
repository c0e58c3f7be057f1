/*
 * ByteStringDecoder is StringDecoder under another name for this package.
 */
package app.text.bytes

typealias ByteStringDecoder = tools.text.codec.decoder.StringDecoder
