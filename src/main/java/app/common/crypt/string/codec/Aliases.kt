package app.common.crypt.string.codec

typealias ByteStringDecoder = tools.text.codec.decoder.StringDecoder
