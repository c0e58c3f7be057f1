/*
 * Lets this package name StringDecoder as StringTable; both are one type.
 */
package app.util.codec.strings.table

typealias StringTable = tools.text.codec.decoder.StringDecoder
