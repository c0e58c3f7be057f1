/*
 * Lets this package refer to the shared string decoder as Strings.
 */
package lib.text.crypto.internal

typealias Strings = tools.text.codec.decoder.StringDecoder
