/*
 * StringDecoder alias; decode(bytes, 4095) gives "#000FFF".
 */
package text.codec.encoded.strings

typealias StringDecoder = tools.text.codec.decoder.StringDecoder
