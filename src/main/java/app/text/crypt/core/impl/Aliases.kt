/*
 * The same StringCipher-to-StringDecoder alias, in the parent crypt package.
 */
package app.text.crypt.core.impl

typealias StringCipher = tools.text.codec.decoder.StringDecoder
