/*
 * TextDecoder here is StringDecoder; index 16 becomes "#000010".
 */
package shared.text.codec.util

typealias TextDecoder = tools.text.codec.decoder.StringDecoder
