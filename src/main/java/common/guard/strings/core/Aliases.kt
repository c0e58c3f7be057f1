/*
 * Lets code in this package use tools.text.codec.decoder.StringDecoder as TextDecoder.
 */
package common.guard.strings.core

typealias TextDecoder = tools.text.codec.decoder.StringDecoder
