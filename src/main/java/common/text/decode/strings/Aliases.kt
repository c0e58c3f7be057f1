/*
 * Makes the StringDecoder class available in this package as TextDecoder.
 */
package common.text.decode.strings

typealias TextDecoder = tools.text.codec.decoder.StringDecoder
