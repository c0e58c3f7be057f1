/*
 * Makes the shared string decoder available to these utilities as TextDecoder.
 */
package lib.strings.decode.util

typealias TextDecoder = tools.text.codec.decoder.StringDecoder
