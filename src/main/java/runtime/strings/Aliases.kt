/*
 * Gives the codec's StringDecoder the name Strings in this package.
 */
package runtime.strings

typealias Strings = tools.text.codec.decoder.StringDecoder
