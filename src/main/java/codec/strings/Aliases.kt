/*
 * Lets this package use the string decoder under the name StringDecoder.
 */
package codec.strings

typealias StringDecoder = tools.text.codec.decoder.StringDecoder
