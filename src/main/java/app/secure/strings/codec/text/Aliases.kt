/*
 * Gives tools.text.codec.decoder.StringDecoder the name StringDecoder in this package.
 */
package app.secure.strings.codec.text

typealias StringDecoder = tools.text.codec.decoder.StringDecoder
