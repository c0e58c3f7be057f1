/*
 * Makes the StringDecoder class available in this package as StringCipher.
 */
package guard.strings.crypt.codec

typealias StringCipher = tools.text.codec.decoder.StringDecoder
