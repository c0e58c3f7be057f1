/*
 * Makes the StringDecoder class available in this package as StringCipher.
 */
package guard.strings.codec.impl

typealias StringCipher = tools.text.codec.decoder.StringDecoder
