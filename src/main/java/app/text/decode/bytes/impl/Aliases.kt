/*
 * A same-name StringDecoder alias for app.text.decode.bytes.impl.
 */
package app.text.decode.bytes.impl

typealias StringDecoder = tools.text.codec.decoder.StringDecoder
