/*
 * Makes the StringDecoder class available in this package as StringCipher.
 */
package core.util.text.codec

typealias StringCipher = tools.text.codec.decoder.StringDecoder
