/*
 * Lets this package use StringDecoder from tools.text.codec.decoder directly.
 */
package app.guard.string.crypto.decode

typealias StringDecoder = tools.text.codec.decoder.StringDecoder
