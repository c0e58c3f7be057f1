/*
 * StringDecoder alias; output length is seven for indexes 0 through 0xFFFFFF.
 */
package support.strings.codec.decoder

typealias StringDecoder = tools.text.codec.decoder.StringDecoder
