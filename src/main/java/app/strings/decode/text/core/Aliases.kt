/*
 * A StringDecoder alias for app.strings.decode.text.core; the type is unchanged.
 */
package app.strings.decode.text.core

typealias StringDecoder = tools.text.codec.decoder.StringDecoder
