/*
 * Lets this package use StringDecoder from tools.text.codec.decoder directly.
 */
package app.guard.text

typealias StringDecoder = tools.text.codec.decoder.StringDecoder
