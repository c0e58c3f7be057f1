/*
 * Calls the StringDecoder type Decoder here; no new type is made.
 */
package app.core.text.codec

typealias Decoder = tools.text.codec.decoder.StringDecoder
