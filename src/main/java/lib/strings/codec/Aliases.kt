/*
 * Lets this package use the shared string decoder as TextDecoder.
 */
package lib.strings.codec

typealias TextDecoder = tools.text.codec.decoder.StringDecoder
