/*
 * StringCipher names StringDecoder within app.text.secure.cipher.
 */
package app.text.secure.cipher

typealias StringCipher = tools.text.codec.decoder.StringDecoder
