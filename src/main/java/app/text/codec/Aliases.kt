/*
 * Strings points at decoder.Strings, a different class from the StringDecoder that TextDecoder
 * also names.
 */
package app.text.codec

typealias StringDecoder = tools.text.codec.decoder.StringDecoder
typealias Strings = tools.text.codec.decoder.Strings
typealias TextDecoder = tools.text.codec.decoder.StringDecoder
