/*
 * Makes the StringDecoder class available in this package as TextDecoder.
 */
package common.text.codec.bytes

typealias TextDecoder = tools.text.codec.decoder.StringDecoder
