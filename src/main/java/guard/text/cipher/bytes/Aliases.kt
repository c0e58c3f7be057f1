/*
 * Makes the decoder package's StringCipher class available here by name.
 */
package guard.text.cipher.bytes

typealias StringCipher = tools.text.codec.decoder.StringCipher
