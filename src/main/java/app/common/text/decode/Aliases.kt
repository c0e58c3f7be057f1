package app.common.text.decode

/**
 * Lets app.common.text.decode use StringDecoder under the name TextDecoder.
 */
typealias TextDecoder = tools.text.codec.decoder.StringDecoder
