/*
 * Lets this package also use the string decoder under the name StringDecoder.
 */
package codec.strings.text.bytes

typealias StringDecoder = tools.text.codec.decoder.StringDecoder
