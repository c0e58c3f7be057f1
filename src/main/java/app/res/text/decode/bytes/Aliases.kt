package app.res.text.decode.bytes

typealias ByteStringLookup = tools.text.codec.decoder.StringDecoder
