/*
 * Makes the StringDecoder class available in this package by its name.
 */
package core.security.text.codec.strings

typealias StringDecoder = tools.text.codec.decoder.StringDecoder
