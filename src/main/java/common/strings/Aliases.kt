/*
 * Makes the StringDecoder class available in this package as Strings.
 */
package common.strings

typealias Strings = tools.text.codec.decoder.StringDecoder
