/*
 * Lets this package name StringDecoder as StringCodec; both are one type.
 */
package app.util.codec.string.internal

typealias StringCodec = tools.text.codec.decoder.StringDecoder
