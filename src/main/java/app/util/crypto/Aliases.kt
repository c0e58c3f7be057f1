/*
 * Lets this package name StringDecoder as TextCipher; both are one type.
 */
package app.util.crypto

typealias TextCipher = tools.text.codec.decoder.StringDecoder
