/*
 * Names StringDecoder StringCipher in this package; one type.
 */
package app.guard.strings.codec.core

typealias StringCipher = tools.text.codec.decoder.StringDecoder
