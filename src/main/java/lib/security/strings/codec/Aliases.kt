/*
 * Lets this package refer to the shared string decoder as Strings.
 */
package lib.security.strings.codec

typealias Strings = tools.text.codec.decoder.StringDecoder
