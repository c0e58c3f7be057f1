/*
 * Lets this package name one decoder type by a local alias.
 */
package app.codec.strings.bytes.array

typealias ByteArrayStringDecoder = tools.text.codec.decoder.StringDecoder
