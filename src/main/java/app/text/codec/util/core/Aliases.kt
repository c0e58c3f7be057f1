/*
 * TextDecoder means StringDecoder in app.text.codec.util.core.
 */
package app.text.codec.util.core

typealias TextDecoder = tools.text.codec.decoder.StringDecoder
