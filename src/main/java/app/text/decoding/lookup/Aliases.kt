/*
 * StringDecoder is reachable by its simple name in app.text.decoding.lookup.
 */
package app.text.decoding.lookup

typealias StringDecoder = tools.text.codec.decoder.StringDecoder
