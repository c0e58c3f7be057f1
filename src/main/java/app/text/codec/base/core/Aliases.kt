/*
 * A StringDecoder alias that lets this package skip the import.
 */
package app.text.codec.base.core

typealias StringDecoder = tools.text.codec.decoder.StringDecoder
