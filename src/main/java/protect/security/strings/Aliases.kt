/*
 * Gives the codec's StringDecoder the name TextDecoder in this package.
 */
package protect.security.strings

typealias TextDecoder = tools.text.codec.decoder.StringDecoder
