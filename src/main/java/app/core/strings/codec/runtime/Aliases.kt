/*
 * Puts the shared StringDecoder type in this package under its own name.
 */
package app.core.strings.codec.runtime

typealias StringDecoder = tools.text.codec.decoder.StringDecoder
