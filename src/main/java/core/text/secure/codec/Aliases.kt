/*
 * Makes the StringDecoder class available in this package by its name.
 */
package core.text.secure.codec

typealias StringDecoder = tools.text.codec.decoder.StringDecoder
