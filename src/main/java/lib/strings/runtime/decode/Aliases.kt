/*
 * Brings the shared string decoder into this package under its simple name.
 */
package lib.strings.runtime.decode

typealias StringDecoder = tools.text.codec.decoder.StringDecoder
