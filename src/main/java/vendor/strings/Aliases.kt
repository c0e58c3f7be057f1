/*
 * Lets this package name tools.text.codec.decoder.StringDecoder as StringDecoder.
 */
package vendor.strings

typealias StringDecoder = tools.text.codec.decoder.StringDecoder
