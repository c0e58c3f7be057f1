/*
 * TextDecoder resolves to StringDecoder in app.text.codec.alt.impl.
 */
package app.text.codec.alt.impl

typealias TextDecoder = tools.text.codec.decoder.StringDecoder
