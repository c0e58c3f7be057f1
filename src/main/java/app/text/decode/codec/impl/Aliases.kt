/*
 * A StringDecoder alias for the decode codec package; no wrapper is made.
 */
package app.text.decode.codec.impl

typealias StringDecoder = tools.text.codec.decoder.StringDecoder
