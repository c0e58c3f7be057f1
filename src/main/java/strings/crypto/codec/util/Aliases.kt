/*
 * StringCipher here is the StringCipher object, which forwards to StringDecoder.
 */
package strings.crypto.codec.util

typealias StringCipher = tools.text.codec.decoder.StringCipher
