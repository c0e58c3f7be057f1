/*
 * Makes tools.text.codec.decoder.StringDecoder reachable as StringDecoder from this package.
 */
package app.security.text.codec

typealias StringDecoder = tools.text.codec.decoder.StringDecoder
