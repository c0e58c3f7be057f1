/*
 * Lets this package name StringDecoder as ByteArrayStringDecoder; both are one type.
 */
package app.util.strings.codec

typealias ByteArrayStringDecoder = tools.text.codec.decoder.StringDecoder
