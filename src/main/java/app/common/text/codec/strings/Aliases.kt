/*
 * Here StringRepository is another name for the decoder package's Strings.
 */
package app.common.text.codec.strings

typealias StringRepository = tools.text.codec.decoder.Strings
