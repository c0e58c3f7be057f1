/*
 * Lets this package name StringDecoder as TextDecoder; both are one type.
 */
package app.util.text.codec.core

typealias TextDecoder = tools.text.codec.decoder.StringDecoder
