/*
 * StringDecoder alias for text.codec.strings.decode; a repeated index repeats its result.
 */
package text.codec.strings.decode

typealias StringDecoder = tools.text.codec.decoder.StringDecoder
