/*
 * Gives this package the StringDecoder class as both StringDecoder and TextDecoder.
 */
package guard.strings.runtime.codec

typealias StringDecoder = tools.text.codec.decoder.StringDecoder
typealias TextDecoder = tools.text.codec.decoder.StringDecoder
