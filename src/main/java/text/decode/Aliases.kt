/*
 * StringDecoder alias; output is a "#" and at least six upper-case hex digits.
 */
package text.decode

typealias StringDecoder = tools.text.codec.decoder.StringDecoder
