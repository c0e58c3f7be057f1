/*
 * Lets this package use the StringDecoder type by its own name.
 */
package app.util.text.codec.raw

typealias StringDecoder = tools.text.codec.decoder.StringDecoder
