/*
 * Gives tools.text.codec.decoder.StringDecoder the local name StringCipher in this package.
 */
package app.security.strings.cipher.impl

typealias StringCipher = tools.text.codec.decoder.StringDecoder
