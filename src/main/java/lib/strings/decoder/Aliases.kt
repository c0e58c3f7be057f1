/*
 * Lets this package use the shared string decoder by its simple name.
 */
package lib.strings.decoder

typealias StringDecoder = tools.text.codec.decoder.StringDecoder
