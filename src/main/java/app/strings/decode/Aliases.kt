/*
 * Makes StringDecoder usable unqualified within app.strings.decode; it is not a new class.
 */
package app.strings.decode

typealias StringDecoder = tools.text.codec.decoder.StringDecoder
