/*
 * A StringDecoder alias for the encoding table package; it is the same type.
 */
package app.text.encoding.runtime.table

typealias StringDecoder = tools.text.codec.decoder.StringDecoder
