/*
 * Lets this package call the string decoder by the name TextDecoder.
 */
package base.text.codec.decode

typealias TextDecoder = tools.text.codec.decoder.StringDecoder
