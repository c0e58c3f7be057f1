/*
 * Gives this package the StringDecoder class as both StringDecoder and Strings.
 */
package common.text

typealias StringDecoder = tools.text.codec.decoder.StringDecoder
typealias Strings = tools.text.codec.decoder.StringDecoder
