/*
 * TextDecoder here is StringDecoder, not Outlines as in app.strings.
 */
package app.support.codec.text.runtime

typealias TextDecoder = tools.text.codec.decoder.StringDecoder
