/*
 * StringDecoder alias; the same index returns the same text on each call.
 */
package strings.protect.core.codec

typealias StringDecoder = tools.text.codec.decoder.StringDecoder
