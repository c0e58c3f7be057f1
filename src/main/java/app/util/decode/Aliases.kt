/*
 * Lets this package use the StringDecoder type by its own name.
 */
package app.util.decode

typealias StringDecoder = tools.text.codec.decoder.StringDecoder
