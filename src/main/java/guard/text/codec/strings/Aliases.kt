/*
 * Makes the StringDecoder class available in this package as StringCipher.
 */
package guard.text.codec.strings

typealias StringCipher = tools.text.codec.decoder.StringDecoder
