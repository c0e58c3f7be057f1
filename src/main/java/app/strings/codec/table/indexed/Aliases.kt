/*
 * An alias, not a subclass: StringDecoder here is the tools.text.codec.decoder class itself.
 */
package app.strings.codec.table.indexed

typealias StringDecoder = tools.text.codec.decoder.StringDecoder
