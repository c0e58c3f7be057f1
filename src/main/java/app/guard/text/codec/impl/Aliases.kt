/*
 * StringDecoder and TextDecoder here both denote tools.text.codec.decoder.StringDecoder.
 */
package app.guard.text.codec.impl

typealias StringDecoder = tools.text.codec.decoder.StringDecoder
typealias TextDecoder = tools.text.codec.decoder.StringDecoder
