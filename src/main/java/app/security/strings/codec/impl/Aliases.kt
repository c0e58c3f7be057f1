/*
 * Makes tools.text.codec.decoder.StringDecoder reachable as StringDecoder from this package.
 */
package app.security.strings.codec.impl

typealias StringDecoder = tools.text.codec.decoder.StringDecoder
