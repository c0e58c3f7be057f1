/*
 * Gives tools.text.codec.decoder.StringDecoder the name StringDecoder in this package.
 */
package app.security.obfuscation.strings.decoder

typealias StringDecoder = tools.text.codec.decoder.StringDecoder
