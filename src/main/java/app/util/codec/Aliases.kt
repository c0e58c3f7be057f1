/*
 * Lets this package name StringDecoder as TextDecoder; both are one type.
 */
package app.util.codec

typealias TextDecoder = tools.text.codec.decoder.StringDecoder
