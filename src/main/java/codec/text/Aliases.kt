/*
 * Lets this package call the string decoder by the name TextDecoder.
 */
package codec.text

typealias TextDecoder = tools.text.codec.decoder.StringDecoder
