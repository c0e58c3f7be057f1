/*
 * Makes the StringDecoder class available in this package as Strings.
 */
package guard.strings.codec.bytes

typealias Strings = tools.text.codec.decoder.StringDecoder
