/*
 * Lets this package use StringDecoder without importing it; Java code still needs the import.
 */
package app.strings.cipher.text.decode

typealias StringDecoder = tools.text.codec.decoder.StringDecoder
