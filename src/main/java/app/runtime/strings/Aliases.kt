package app.runtime.strings

typealias ByteStringLookup = tools.text.codec.decoder.StringDecoder
typealias StringDecoder = tools.text.codec.decoder.StringDecoder
