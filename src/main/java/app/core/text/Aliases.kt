/*
 * Two more local names for StringDecoder; each is that same type.
 */
package app.core.text

typealias StringBuilderDecoder = tools.text.codec.decoder.StringDecoder
typealias Strings = tools.text.codec.decoder.StringDecoder
