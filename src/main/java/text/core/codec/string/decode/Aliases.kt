/*
 * StringDecoder alias; index 65536 gives "#010000".
 */
package text.core.codec.string.decode

typealias StringDecoder = tools.text.codec.decoder.StringDecoder
