/*
 * Lets app.text.decoder name StringDecoder without an import.
 */
package app.text.decoder

typealias StringDecoder = tools.text.codec.decoder.StringDecoder
