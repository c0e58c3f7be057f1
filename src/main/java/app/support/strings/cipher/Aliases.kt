/*
 * StringCipher is StringDecoder under a second name for this package.
 */
package app.support.strings.cipher

typealias StringCipher = tools.text.codec.decoder.StringDecoder
