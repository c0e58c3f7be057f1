/*
 * StringDecryptor is the StringCipher object, whose decode and decrypt both return StringDecoder's
 * text.
 */
package shield.text.crypto.strings

typealias StringDecryptor = tools.text.codec.decoder.StringCipher
