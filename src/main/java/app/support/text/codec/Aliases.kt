/*
 * TextDecoder resolves to StringDecoder in this package.
 */
package app.support.text.codec

typealias TextDecoder = tools.text.codec.decoder.StringDecoder
