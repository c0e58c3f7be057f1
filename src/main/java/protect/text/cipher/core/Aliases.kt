/*
 * Gives the codec's StringCipher the name TextCipher in this package.
 */
package protect.text.cipher.core

typealias TextCipher = tools.text.codec.decoder.StringCipher
