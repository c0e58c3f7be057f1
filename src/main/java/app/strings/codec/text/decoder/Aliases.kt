/*
 * StringDecoder under its own name for this package, resolved at compile time.
 */
package app.strings.codec.text.decoder

typealias StringDecoder = tools.text.codec.decoder.StringDecoder
