/*
 * Gives StringDecoder four extra names and Outlines one, for Kotlin code in app.strings.
 */
package app.strings

typealias ByteStringLookup = tools.text.codec.decoder.StringDecoder
typealias ByteStrings = tools.text.codec.decoder.StringDecoder
typealias StringAppender = base.strings.builder.internal.StringAppender
typealias StringCipher = tools.text.codec.decoder.StringDecoder
/**
 * TextDecoder here means Outlines, not StringDecoder as in app.text.
 */
typealias TextDecoder = tools.text.codec.outline.Outlines
typealias XorDecoder = tools.text.codec.decoder.StringDecoder
