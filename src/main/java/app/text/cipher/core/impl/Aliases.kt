/*
 * StringCipher is StringDecoder under another name, for Kotlin callers only.
 */
package app.text.cipher.core.impl

typealias StringCipher = tools.text.codec.decoder.StringDecoder
