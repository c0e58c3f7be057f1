/*
 * Makes the StringDecoder class available in this package by its name.
 */
package guard.text.decode.core

typealias StringDecoder = tools.text.codec.decoder.StringDecoder
