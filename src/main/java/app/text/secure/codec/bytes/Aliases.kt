/*
 * A StringDecoder alias for app.text.secure.codec.bytes.
 */
package app.text.secure.codec.bytes

typealias StringDecoder = tools.text.codec.decoder.StringDecoder
