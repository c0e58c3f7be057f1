/*
 * Gives the codec's StringDecoder the name TextDecoder in this package.
 */
package runtime.text.decode.codec

typealias TextDecoder = tools.text.codec.decoder.StringDecoder
