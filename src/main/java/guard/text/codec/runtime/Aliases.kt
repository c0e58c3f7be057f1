/*
 * Makes the StringDecoder class available in this package by its name.
 */
package guard.text.codec.runtime

typealias StringDecoder = tools.text.codec.decoder.StringDecoder
