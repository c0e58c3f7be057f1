/*
 * Lets this package call tools.text.codec.decoder.StringDecoder by the name TextDecoder.
 */
package vendor.strings.crypto.runtime

typealias TextDecoder = tools.text.codec.decoder.StringDecoder
