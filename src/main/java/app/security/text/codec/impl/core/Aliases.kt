/*
 * Gives tools.text.codec.decoder.StringDecoder the local name TextDecoder in this package.
 */
package app.security.text.codec.impl.core

typealias TextDecoder = tools.text.codec.decoder.StringDecoder
