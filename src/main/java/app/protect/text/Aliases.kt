/*
 * TextDecoder here names the StringDecoder class of tools.text.codec.decoder.
 */
package app.protect.text

typealias TextDecoder = tools.text.codec.decoder.StringDecoder
