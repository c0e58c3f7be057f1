/*
 * Brings StringDecoder into app.strings.codec.primary under its own name, with no wrapper added.
 */
package app.strings.codec.primary

typealias StringDecoder = tools.text.codec.decoder.StringDecoder
