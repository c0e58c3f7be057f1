/*
 * Gives the codec's StringDecoder the name StringsDecoder in this package.
 */
package protect.text.runtime.decoder

typealias StringsDecoder = tools.text.codec.decoder.StringDecoder
