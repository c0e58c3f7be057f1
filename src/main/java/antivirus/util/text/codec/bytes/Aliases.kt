/*
 * Gives tools.text.codec.decoder.StringDecoder a second name in this package.
 */
package antivirus.util.text.codec.bytes

typealias ByteStringDecoder = tools.text.codec.decoder.StringDecoder
