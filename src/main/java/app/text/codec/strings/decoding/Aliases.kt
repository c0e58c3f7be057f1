/*
 * Lets this package use StringDecoder unqualified; the type stays the same.
 */
package app.text.codec.strings.decoding

typealias StringDecoder = tools.text.codec.decoder.StringDecoder
