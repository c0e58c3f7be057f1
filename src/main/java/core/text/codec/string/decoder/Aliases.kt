/*
 * Makes the StringDecoder class available in this package by its name.
 */
package core.text.codec.string.decoder

typealias StringDecoder = tools.text.codec.decoder.StringDecoder
