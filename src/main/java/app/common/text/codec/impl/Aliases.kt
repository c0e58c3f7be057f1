/*
 * Lets this package refer to StringDecoder by the name TextDecoder.
 */
package app.common.text.codec.impl

typealias TextDecoder = tools.text.codec.decoder.StringDecoder
