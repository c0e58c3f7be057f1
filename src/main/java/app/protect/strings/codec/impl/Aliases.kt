/*
 * Gives this package the name StringDecoder for the tools.text.codec.decoder class.
 */
package app.protect.strings.codec.impl

typealias StringDecoder = tools.text.codec.decoder.StringDecoder
