/*
 * Gives this package the StringDecoder class as both Decoder and TextDecoder.
 */
package guard.runtime.strings.codec

typealias Decoder = tools.text.codec.decoder.StringDecoder
typealias TextDecoder = tools.text.codec.decoder.StringDecoder
