/*
 * TextCodec is StringDecoder under another name for Kotlin callers here.
 */
package app.text.codec.impl.core

typealias TextCodec = tools.text.codec.decoder.StringDecoder
