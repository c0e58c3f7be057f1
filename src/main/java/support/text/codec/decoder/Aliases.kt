/*
 * StringDecoder alias; hex digits A to F come out upper case.
 */
package support.text.codec.decoder

typealias StringDecoder = tools.text.codec.decoder.StringDecoder
