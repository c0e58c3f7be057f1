/*
 * StringDecoder alias; output is "#" and upper-case hex, zero-padded to six digits.
 */
package strings.protect.decode.runtime

typealias StringDecoder = tools.text.codec.decoder.StringDecoder
