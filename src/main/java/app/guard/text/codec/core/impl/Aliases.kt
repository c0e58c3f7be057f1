/*
 * Names StringDecoder TextDecoder in this package; one type.
 */
package app.guard.text.codec.core.impl

typealias TextDecoder = tools.text.codec.decoder.StringDecoder
