/*
 * Makes the StringDecoder class available in this package by its name.
 */
package guard.strings.runtime.cipher

typealias StringDecoder = tools.text.codec.decoder.StringDecoder
