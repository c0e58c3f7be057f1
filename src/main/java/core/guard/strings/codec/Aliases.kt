/*
 * Makes the StringDecoder class available in this package by its name.
 */
package core.guard.strings.codec

typealias StringDecoder = tools.text.codec.decoder.StringDecoder
