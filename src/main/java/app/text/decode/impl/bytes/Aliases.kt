/*
 * A StringDecoder alias for app.text.decode.impl.bytes, for Kotlin sources only.
 */
package app.text.decode.impl.bytes

typealias StringDecoder = tools.text.codec.decoder.StringDecoder
