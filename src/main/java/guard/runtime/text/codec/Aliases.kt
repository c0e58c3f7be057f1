/*
 * Makes the StringDecoder class available in this package by its name.
 */
package guard.runtime.text.codec

typealias StringDecoder = tools.text.codec.decoder.StringDecoder
