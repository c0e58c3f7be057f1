/*
 * A StringCipher alias for StringDecoder in the crypt codec package.
 */
package app.text.crypt.core.codec.impl

typealias StringCipher = tools.text.codec.decoder.StringDecoder
