/*
 * Gives tools.text.codec.decoder.StringDecoder the local name TextDecoder in this package.
 */
package app.security.text

typealias TextDecoder = tools.text.codec.decoder.StringDecoder
