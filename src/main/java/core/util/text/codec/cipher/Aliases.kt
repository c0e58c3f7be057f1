/*
 * Makes the StringDecoder class available in this package by its name.
 */
package core.util.text.codec.cipher

typealias StringDecoder = tools.text.codec.decoder.StringDecoder
