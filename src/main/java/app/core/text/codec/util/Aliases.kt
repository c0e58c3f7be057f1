/*
 * Lets util code refer to StringDecoder as TextDecoder; same type.
 */
package app.core.text.codec.util

typealias TextDecoder = tools.text.codec.decoder.StringDecoder
