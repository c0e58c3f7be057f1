/*
 * Strings and TextDecoder here both name the same shared decoder type.
 */
package lib.strings

typealias Strings = tools.text.codec.decoder.StringDecoder
typealias TextDecoder = tools.text.codec.decoder.StringDecoder
