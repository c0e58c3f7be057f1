/*
 * Makes the shared string decoder usable here as TextDecoder.
 */
package lib.shield.text.codec

typealias TextDecoder = tools.text.codec.decoder.StringDecoder
