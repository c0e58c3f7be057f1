/*
 * Makes the StringDecoder class available in this package by its name.
 */
package decoder

typealias StringDecoder = tools.text.codec.decoder.StringDecoder
