/*
 * Gives the codec's StringCipher the name TextCipher in this package.
 */
package net.shield.text.cipher

typealias TextCipher = tools.text.codec.decoder.StringCipher
