/*
 * StringCipher here is just another name for StringDecoder, visible to Kotlin callers.
 */
package app.strings.cipher.core.impl

typealias StringCipher = tools.text.codec.decoder.StringDecoder
