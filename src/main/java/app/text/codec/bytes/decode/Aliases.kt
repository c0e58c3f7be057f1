/*
 * StringDecoder is reachable without an import from app.text.codec.bytes.decode.
 */
package app.text.codec.bytes.decode

typealias StringDecoder = tools.text.codec.decoder.StringDecoder
