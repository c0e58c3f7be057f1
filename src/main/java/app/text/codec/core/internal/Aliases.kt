/*
 * StringDecoder under its own name for the internal subpackage.
 */
package app.text.codec.core.internal

typealias StringDecoder = tools.text.codec.decoder.StringDecoder
