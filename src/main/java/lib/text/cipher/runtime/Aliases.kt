/*
 * Lets this package call the shared string decoder StringCipher.
 */
package lib.text.cipher.runtime

typealias StringCipher = tools.text.codec.decoder.StringDecoder
