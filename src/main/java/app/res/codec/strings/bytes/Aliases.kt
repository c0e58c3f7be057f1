package app.res.codec.strings.bytes

typealias ByteStringDecoder = tools.text.codec.decoder.StringDecoder
